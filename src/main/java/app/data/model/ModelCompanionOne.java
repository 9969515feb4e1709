package app.data.model;

public final class ModelCompanionOne {
    public ModelCompanionOne() {
    }

    /**
     * Returns CouponCategoryResponseSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return CouponCategoryResponseSerializer.INSTANCE;
    }
}
