package app.units;

/**
 * The target a {@link parser.json.JsonParser} reads a JSON object for.
 */
public class Dimension {
}
