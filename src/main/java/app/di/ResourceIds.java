package app.di;

// Attribute resource id arrays.
public abstract class ResourceIds {
    /**
     * Both arrays hold values in ascending order, three and five entries long.
     */
    public static final int[] resourceIdsFirst = {2130969304, 2130969566, 2130969567};
    public static final int[] resourceIdsSecond = {2130969112, 2130969113, 2130969114, 2130969115, 2130969116};
}
