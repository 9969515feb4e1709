package app.data.model;

@zk.e_2
public enum ProductType {
    TYPE_M("M"),
    TYPE_P("P"),
    TYPE_P_CAMPAIGN("C"),
    TYPE_ALL("A");

    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    /**
     * The serializer is created lazily through h7.k_2.U, not at class load.
     */
    public static final oh.f_2 lazySerializer = h7.k_2.U(oh.g_2.PUBLICATION, ProductType$Companion$lazySerializer$2.INSTANCE);

    ProductType(String code) {
    }
}
