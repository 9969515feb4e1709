/*
 * Holds one coupon record read through kotlinx.serialization. The serializer builds it with the
 * bitmask constructor, which keeps each value whose bit is set and fills every other field with 0
 * or an empty string. equals, hashCode and toString then compare, hash and print all nineteen
 * fields in one fixed declaration order, so two coupons are equal only when every field matches.
 * Five String fields are not final and can be reassigned after construction, which changes the
 * object's hash and equality from then on.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class Coupon {

    public final int categoryId;

    public final String code;

    public final String name;

    public final int salePrice;

    public final String affiliate;

    public final String validDay;

    /**
     * Not final, unlike most fields, so it can be replaced after construction; hashCode and equals
     * read whatever value it holds at call time.
     */
    public String thumbnailDetail;

    public String thumbnail;

    public final String content;

    public final int id;

    public final String brandName;

    public final int productPrice;

    public final String orderCode;

    public final String productName;

    /**
     * Also reassignable; hashing a Coupon, changing status and hashing again gives a different
     * value, so a Coupon kept in a hash-based set or map must not have this field changed.
     */
    public String status;

    public final int dDay;

    public final String orderDay;

    public String productThumbNail;

    public String productBarcode;

    /**
     * Created once in the static block; serializer() delegates to it, so it is available as soon
     * as the class is loaded.
     */
    public static final ResultSerializerHolder Companion;

    static {
        Companion = new ResultSerializerHolder();
    }

    // Used by the generated serializer; each bit of seen marks a field that was present in the input.
    public Coupon(int seen, int categoryId, String code, String name, int salePrice, String affiliate, String validDay, String thumbnailDetail, String thumbnail, String content, int id, String brandName, int productPrice, String orderCode, String productName, String status, int dDay, String orderDay, String productThumbNail, String productBarcode){
        super();
        // The required-field mask is 0, so this test is false for every seen value and no field is
        // required. throwMissingFieldException throws, so the throw null after it is never
        // reached.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CouponSerializer.descriptor);
            throw null;
        }
        // Example: seen = 5 sets bits 1 and 4, so categoryId and name take the passed values while
        // code falls back to "" and salePrice to 0. For a clear bit the matching argument is
        // ignored, whatever it holds.
        if ((seen & 1) == 0) {
            this.categoryId = 0;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.salePrice = 0;
        } else {
            this.salePrice = salePrice;
        }
        if ((seen & 16) == 0) {
            this.affiliate = "";
        } else {
            this.affiliate = affiliate;
        }
        if ((seen & 32) == 0) {
            this.validDay = "";
        } else {
            this.validDay = validDay;
        }
        if ((seen & 64) == 0) {
            this.thumbnailDetail = "";
        } else {
            this.thumbnailDetail = thumbnailDetail;
        }
        if ((seen & 128) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 256) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 512) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 1024) == 0) {
            this.brandName = "";
        } else {
            this.brandName = brandName;
        }
        if ((seen & 2048) == 0) {
            this.productPrice = 0;
        } else {
            this.productPrice = productPrice;
        }
        if ((seen & 4096) == 0) {
            this.orderCode = "";
        } else {
            this.orderCode = orderCode;
        }
        if ((seen & 8192) == 0) {
            this.productName = "";
        } else {
            this.productName = productName;
        }
        if ((seen & 16384) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 32768) == 0) {
            this.dDay = 0;
        } else {
            this.dDay = dDay;
        }
        // Field n in declaration order, counting categoryId as 0, is tested with bit 2^n. The
        // pattern continues here, and productBarcode, the nineteenth field, uses 2^18 = 262144.
        if ((65536 & seen) == 0) {
            this.orderDay = "";
        } else {
            this.orderDay = orderDay;
        }
        if ((131072 & seen) == 0) {
            this.productThumbNail = "";
        } else {
            this.productThumbNail = productThumbNail;
        }
        if ((seen & 262144) == 0) {
            this.productBarcode = "";
        } else {
            this.productBarcode = productBarcode;
        }
    }

    @Override
    public final int hashCode(){
        // Combines the fields as h = h * 31 + fieldHash in declaration order, so reordering these
        // lines changes every hash value. No String field is null-checked, so a null in any of
        // them makes this throw NullPointerException. The constructor's defaults give absent
        // fields "" rather than null.
        var result = Integer.hashCode(this.categoryId);
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.salePrice);
        result = result * 31 + this.affiliate.hashCode();
        result = result * 31 + this.validDay.hashCode();
        result = result * 31 + this.thumbnailDetail.hashCode();
        result = result * 31 + this.thumbnail.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + Integer.hashCode(this.id);
        result = result * 31 + this.brandName.hashCode();
        result = result * 31 + Integer.hashCode(this.productPrice);
        result = result * 31 + this.orderCode.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Integer.hashCode(this.dDay);
        result = result * 31 + this.orderDay.hashCode();
        result = result * 31 + this.productThumbNail.hashCode();
        return result * 31 + this.productBarcode.hashCode();
    }

    @Override
    public final String toString(){
        // The output has the form Coupon(categoryId=..., code=..., ...) with every field in
        // declaration order. A null String would be appended as the text null rather than failing.
        String thumbnailDetail = this.thumbnailDetail;
        String thumbnail = this.thumbnail;
        String status = this.status;
        String productThumbNail = this.productThumbNail;
        String productBarcode = this.productBarcode;
        var builder = new StringBuilder();
        builder.append("Coupon(categoryId=");
        builder.append(this.categoryId);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", salePrice=");
        builder.append(this.salePrice);
        builder.append(", affiliate=");
        builder.append(this.affiliate);
        builder.append(", validDay=");
        builder.append(this.validDay);
        builder.append(", thumbnailDetail=");
        builder.append(thumbnailDetail);
        builder.append(", thumbnail=");
        builder.append(thumbnail);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", productPrice=");
        builder.append(this.productPrice);
        builder.append(", orderCode=");
        builder.append(this.orderCode);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", status=");
        builder.append(status);
        builder.append(", dDay=");
        builder.append(this.dDay);
        builder.append(", orderDay=");
        builder.append(this.orderDay);
        builder.append(", productThumbNail=");
        builder.append(productThumbNail);
        builder.append(", productBarcode=");
        builder.append(productBarcode);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other){
        // Same-reference shortcut first. Any object that is not a Coupon, including null, is never
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coupon)) {
            return false;
        }
        Coupon that = (Coupon) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so unlike hashCode this method does not
        // throw on a null String field.
        if (this.categoryId != that.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.salePrice != that.salePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affiliate, that.affiliate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validDay, that.validDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailDetail, that.thumbnailDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, that.brandName)) {
            return false;
        }
        if (this.productPrice != that.productPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCode, that.orderCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (this.dDay != that.dDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDay, that.orderDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productThumbNail, that.productThumbNail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productBarcode, that.productBarcode)) {
            return false;
        }
        return true;
    }

    // For Kotlin callers, which write Coupon.serializer() as they would for a Kotlin class.
    public static kotlinx.serialization.KSerializer<Coupon> serializer() {
        // Forwards to the holder created in the static block, so every call returns whatever
        // serializer that holder supplies.
        return Companion.serializer();
    }
}
