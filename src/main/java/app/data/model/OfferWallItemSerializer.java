/*
 * Converts EventItemModel objects to and from a kotlinx.serialization format using a descriptor of
 * fifteen optional elements. The static block creates the single serializer and the descriptor,
 * whose addElement order fixes indices 0 to 14; childSerializers, deserialize and serialize all
 * index by that order. Decoding reads elements as the format reports them, keeps one mask bit per
 * index and builds the model from mask and values. Encoding skips elements still at their defaults
 * unless the format wants defaults. Most elements are nullable strings; display_order is a
 * non-null string, and menuNavigation uses the model's own serializer at index 14.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfferWallItemSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; no per-call state is kept, so one object serves all calls.
     */
    public static final OfferWallItemSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built before the descriptor, which takes this serializer as an argument.
        OfferWallItemSerializer offerWallItemSerializer = new OfferWallItemSerializer();
        instance = offerWallItemSerializer;
        // Fifteen must match the number of addElement calls below and the childSerializers array
        // length.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.OfferWallItem", offerWallItemSerializer, 15);
        // Each element is optional; call order sets the indices, so title is 0, display_order is 2
        // and menuNavigation is 14.
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("banner_type", true);
        serialDescriptor.addElement("display_order", true);
        // Several serial names differ from the model's field names, as the encode calls show.
        // banner_content_type maps to type, and description_upper and description_lower map to
        // firstText and secondText. link_data maps to linkUrl, notice_content to content and
        // menuNavigation to navigation.
        serialDescriptor.addElement("banner_content_type", true);
        serialDescriptor.addElement("description_upper", true);
        serialDescriptor.addElement("description_lower", true);
        serialDescriptor.addElement("link_type", true);
        serialDescriptor.addElement("link_data", true);
        serialDescriptor.addElement("notice_title", true);
        serialDescriptor.addElement("notice_content", true);
        serialDescriptor.addElement("notice_reg_date", true);
        serialDescriptor.addElement("menu_id", true);
        serialDescriptor.addElement("offerwall_id", true);
        serialDescriptor.addElement("image_url", true);
        serialDescriptor.addElement("menuNavigation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The model's static array supplies the serializer for element 14, which is wrapped as
        // nullable below.
        KSerializer[] childSerializers = EventItemModel.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i serializes element i; only index 2 is a non-null string, every other string
        // slot is nullable, and index 14 is the nullable navigation serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[14])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once before the loop so case 14 can decode menuNavigation with the same serializer
        // that childSerializers reports.
        KSerializer[] childSerializers = EventItemModel.$childSerializers;
        // Its return value is unused, so decoding always goes through the index loop.
        input.decodeSequentially();
        Object title = null;
        Object bannerType = null;
        // Typed String because its element is non-nullable; it stays null only if display_order
        // never appears in the input.
        String displayOrder = null;
        Object bannerContentType = null;
        Object descriptionUpper = null;
        Object descriptionLower = null;
        Object linkType = null;
        Object linkData = null;
        Object noticeTitle = null;
        Object noticeContent = null;
        Object noticeRegDate = null;
        Object menuId = null;
        Object offerwallId = null;
        Object imageUrl = null;
        Object menuNavigation = null;
        // one bit per field index that was read
        int presentFields = 0;
        boolean reading = true;
        while (reading) {
            // Elements arrive in the format's order; -1 ends the loop and unknown indices throw.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    // Each case sets bit 1 << index; an item with only title and image_url present
                    // ends with mask 1 | 8192 = 8193, and one with all fifteen present gives
                    // 32767.
                    presentFields |= 1;
                    break;
                case 1:
                    bannerType = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, bannerType);
                    presentFields |= 2;
                    break;
                case 2:
                    // Read as a plain string, not through the nullable wrapper used for the other
                    // string elements.
                    displayOrder = input.decodeStringElement(serialDescriptor, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    bannerContentType = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bannerContentType);
                    presentFields |= 8;
                    break;
                case 4:
                    descriptionUpper = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, descriptionUpper);
                    presentFields |= 16;
                    break;
                case 5:
                    descriptionLower = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, descriptionLower);
                    presentFields |= 32;
                    break;
                case 6:
                    linkType = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, linkType);
                    presentFields |= 64;
                    break;
                case 7:
                    linkData = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, linkData);
                    presentFields |= 128;
                    break;
                case 8:
                    noticeTitle = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, noticeTitle);
                    presentFields |= 256;
                    break;
                case 9:
                    noticeContent = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, noticeContent);
                    presentFields |= 512;
                    break;
                case 10:
                    noticeRegDate = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, noticeRegDate);
                    presentFields |= 1024;
                    break;
                case 11:
                    menuId = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, menuId);
                    presentFields |= 2048;
                    break;
                case 12:
                    offerwallId = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, offerwallId);
                    presentFields |= 4096;
                    break;
                case 13:
                    imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, imageUrl);
                    presentFields |= 8192;
                    break;
                case 14:
                    // Decoded with the serializer from index 14 of the model's array and cast to
                    // ScreenRoute when the model is built; an explicit null leaves it null but
                    // still sets bit 16384.
                    menuNavigation = input.decodeNullableSerializableElement(serialDescriptor, 14, childSerializers[14], menuNavigation);
                    presentFields |= 16384;
                    break;
                default:
                    // Indices beyond 14 fail with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the mask; since thirteen of them are Strings,
        // swapping two here would compile and silently put data into the wrong fields.
        return new EventItemModel(presentFields, (String) title, (String) bannerType, displayOrder, (String) bannerContentType, (String) descriptionUpper, (String) descriptionLower, (String) linkType, (String) linkData, (String) noticeTitle, (String) noticeContent, (String) noticeRegDate, (String) menuId, (String) offerwallId, (String) imageUrl, (ScreenRoute) menuNavigation);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Cast before the null checks, so a wrong type fails first with ClassCastException.
        EventItemModel eventItemModel = (EventItemModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(eventItemModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        NoticeSerializerProvider companion = EventItemModel.Companion;
        // Each element is written if the format asks for defaults or the field is not at its
        // default, which for the nullable strings is null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || eventItemModel.title != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eventItemModel.title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || eventItemModel.bannerType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, eventItemModel.bannerType);
        }
        // display_order counts as default when it equals the string "0". Under a format that skips
        // defaults, an item with display order "0" is omitted, while "3" is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(eventItemModel.displayOrder, "0")) {
            output.encodeStringElement(serialDescriptor, 2, eventItemModel.displayOrder);
        }
        // Index 3 carries the field named type, the value read from banner_content_type.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || eventItemModel.type != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, eventItemModel.type);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || eventItemModel.firstText != null) {
            // firstText and secondText fill description_upper and description_lower respectively.
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, eventItemModel.firstText);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || eventItemModel.secondText != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, eventItemModel.secondText);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || eventItemModel.linkType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, eventItemModel.linkType);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || eventItemModel.linkUrl != null) {
            // linkUrl is written under link_data at index 7.
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, eventItemModel.linkUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || eventItemModel.noticeTitle != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, eventItemModel.noticeTitle);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || eventItemModel.content != null) {
            // content is written under notice_content at index 9.
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, eventItemModel.content);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || eventItemModel.noticeRegDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, eventItemModel.noticeRegDate);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || eventItemModel.menuId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, eventItemModel.menuId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || eventItemModel.offerwallId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, eventItemModel.offerwallId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || eventItemModel.imageUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, eventItemModel.imageUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || eventItemModel.navigation != null) {
            // The navigation field uses the same index-14 serializer from the model's array as
            // deserialize does, wrapped by the nullable encode call.
            output.encodeNullableSerializableElement(serialDescriptor, 14, EventItemModel.$childSerializers[14], eventItemModel.navigation);
        }
        // Closes the structure after all fifteen checks; every element write must come before this
        // call.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Same static descriptor that every element call in this class uses.
        return descriptor;
    }
}
