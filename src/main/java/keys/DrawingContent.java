package keys;

/** A parsed key; a key no parser knows keeps its serialized form. */
public class DrawingContent {
    public final Object serialization;

    public DrawingContent(Object serialization) {
        this.serialization = serialization;
    }
}
