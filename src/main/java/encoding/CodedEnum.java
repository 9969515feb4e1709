package encoding;

/** An enum whose constants carry a fixed wire code of their own instead of their ordinal. */
public interface CodedEnum {
    int getCode();
}
