/*
 * Contract for turning a JSONObject into a ListResult for a given Dimension.
 */
package parser.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.models.ListResult;
import app.units.Dimension;

public interface JsonParser {
    ListResult parse(Dimension target, JSONObject data) throws JSONException;
}
