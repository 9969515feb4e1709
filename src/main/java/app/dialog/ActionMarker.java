package app.dialog;

// Marker interface
public interface ActionMarker {
}
