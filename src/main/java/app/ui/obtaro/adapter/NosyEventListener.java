package app.ui.obtaro.adapter;

/**
 * Marker type; the adapter casts it to ObtaRoFragment, so any other implementation fails on
 * click.
 */
public interface NosyEventListener{
}
