/**
 * Declares no fields or methods, so it carries no data of its own.
 */
public class ShipData {
}
