package app.data.model;

@zk.e_2
public enum JoinPanelType {
    /**
     * "M" and "P" are the string forms carried in label, not the constant names.
     */
    JOIN("M"),
    PANEL("P");

    public final String label;
    public static final JoinPanelTypeCompanion Companion;
    public static final oh.f_2 serializer$delegate;

    static {
        JoinPanelTypeCompanion companion = new JoinPanelTypeCompanion();
        Companion = companion;
        // Built once, when the enum class initializes, from PolicyTypeProvider.instance.
        // JoinPanelTypeCompanion.serializer() reads it from here.
        serializer$delegate = h7.k_2.U(oh.g_2.PUBLICATION,
                PolicyTypeProvider.instance);
    }

    private JoinPanelType(String str) {
        this.label = str;
    }
}
