package app.models;

/**
 * What a {@link parser.json.JsonParser} reads out of one JSON object.
 */
public class ListResult {
}
