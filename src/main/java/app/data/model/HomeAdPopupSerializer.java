/*
 * Converts AdPopup objects to and from kotlinx.serialization formats through a single shared
 * instance. The static block registers fifteen optional elements. childSerializers, deserialize
 * and serialize all address them by index, from id at 0 to navigation at 14. deserialize collects
 * each element the decoder yields, records it in a bit mask and passes the mask and values to the
 * AdPopup constructor in index order. serialize skips any element still at its default unless the
 * encoder asks for defaults. Element 11, send_type, is the only string that is not nullable, and
 * its default on output is "A".
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Several element names in the descriptor differ from the AdPopup properties that serialize reads,
 * so elements and properties are matched by index, not by name.
 */
public final class HomeAdPopupSerializer implements GeneratedSerializer {
    /**
     * Singleton created first so that the descriptor can receive it as its owning serializer.
     */
    public static final HomeAdPopupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeAdPopupSerializer serializer = new HomeAdPopupSerializer();
        INSTANCE = serializer;
        // The element count 15 must match the addElement calls below. Every element is optional,
        // so absent keys do not fail decoding here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.AdPopup", serializer, 15);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("display_order", true);
        serialDescriptor.addElement("popup_type", true);
        serialDescriptor.addElement("link_type", true);
        serialDescriptor.addElement("link_data", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("notice_title", true);
        serialDescriptor.addElement("notice_content", true);
        serialDescriptor.addElement("notice_reg_date", true);
        serialDescriptor.addElement("menu_id", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("send_type", true);
        serialDescriptor.addElement("target_member_gaid_list", true);
        serialDescriptor.addElement("offerwall_id", true);
        serialDescriptor.addElement("navigation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // AdPopup's per-element serializers; only slots 12 (the list) and 14 (navigation) are
        // used.
        KSerializer[] serializers = AdPopup.serializers;
        KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] result = new KSerializer[15];
        result[0] = IntSerializer.INSTANCE;
        // Indices 0 and 9 are plain ints and 11 is a non-null string. Every other element,
        // including the list and navigation serializers taken from AdPopup, is wrapped to accept
        // null.
        result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[9] = IntSerializer.INSTANCE;
        result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[11] = stringSerializer;
        result[12] = BuiltinSerializersKt.getNullable(serializers[12]);
        result[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[14] = BuiltinSerializersKt.getNullable(serializers[14]);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = HomeAdPopupSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = AdPopup.serializers;

        // Decoded values are held as Object and cast to their types only when the constructor is
        // called.
        Object displayOrder = null, popupType = null, linkType = null, linkData = null;
        Object description = null, noticeTitle = null, noticeContent = null, noticeRegDate = null;
        Object url = null, targetMemberGaidList = null, offerwallId = null, navigation = null;
        int id = 0, menuId = 0, bitMask = 0;
        // Stays null when send_type is absent, and bit 0x800 then stays clear in the mask.
        String sendType = null;
        boolean continueReading = true;

        // The result is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        while (continueReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 (DECODE_DONE) ends the loop once the decoder has no more elements.
                case -1:
                    continueReading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitMask |= 0x00000001;
                    break;
                case 1:
                    displayOrder = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayOrder);
                    bitMask |= 0x00000002;
                    break;
                case 2:
                    popupType = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, popupType);
                    bitMask |= 0x00000004;
                    break;
                case 3:
                    linkType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, linkType);
                    bitMask |= 0x00000008;
                    break;
                case 4:
                    linkData = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, linkData);
                    bitMask |= 0x00000010;
                    break;
                case 5:
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
                    bitMask |= 0x00000020;
                    break;
                case 6:
                    noticeTitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, noticeTitle);
                    bitMask |= 0x00000040;
                    break;
                case 7:
                    noticeContent = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, noticeContent);
                    bitMask |= 0x00000080;
                    break;
                case 8:
                    noticeRegDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, noticeRegDate);
                    bitMask |= 0x00000100;
                    break;
                case 9:
                    menuId = compositeDecoder.decodeIntElement(descriptor, 9);
                    bitMask |= 0x00000200;
                    break;
                case 10:
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, url);
                    bitMask |= 0x00000400;
                    break;
                case 11:
                    // Read with decodeStringElement, unlike the nullable strings around it, which
                    // matches the non-null slot 11 in childSerializers.
                    sendType = compositeDecoder.decodeStringElement(descriptor, 11);
                    bitMask |= 0x00000800;
                    break;
                case 12:
                    // The value read so far is passed as the previous value; serializers[12] is
                    // AdPopup's list serializer.
                    targetMemberGaidList = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, serializers[12], targetMemberGaidList);
                    bitMask |= 0x00001000;
                    break;
                case 13:
                    offerwallId = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, offerwallId);
                    bitMask |= 0x00002000;
                    break;
                case 14:
                    navigation = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, serializers[14], navigation);
                    bitMask |= 0x00004000;
                    break;
                // An index outside 0 to 14 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Arguments follow element order after the mask. For example, input holding only id and
        // menu_id gives mask 0x1 | 0x200 = 0x201, and everything else keeps its initial value.
        return new AdPopup(bitMask, id, (String) displayOrder, (String) popupType, (String) linkType, (String) linkData,
                (String) description, (String) noticeTitle, (String) noticeContent, (String) noticeRegDate, menuId,
                (String) url, sendType, (List) targetMemberGaidList, (String) offerwallId, (ScreenRoute) navigation);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AdPopup popup = (AdPopup) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(popup, "value");
        PluginGeneratedSerialDescriptor descriptor = HomeAdPopupSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StatusCompanion companion = AdPopup.Companion;

        // Every element follows the same rule: write it when the encoder wants defaults or the
        // value differs from its default. The defaults are 0, null, "A" or an empty list,
        // depending on the element.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0)) || popup.id != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, popup.id);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) || popup.displayOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, popup.displayOrder);
        }

        // Element 2 (popup_type) is written from the property type. In the same way, link_data
        // comes from linkUrl, description from buttonText, notice_content from content and
        // notice_reg_date from imageUrl. send_type comes from panelJoinType,
        // target_member_gaid_list from panelJoinGaidList and offerwall_id from popupImageUrl.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) || popup.type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, popup.type);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3)) || popup.linkType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, popup.linkType);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 4)) || popup.linkUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, popup.linkUrl);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 5)) || popup.buttonText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, popup.buttonText);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 6)) || popup.noticeTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, popup.noticeTitle);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 7)) || popup.content != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, popup.content);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 8)) || popup.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, popup.imageUrl);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 9)) || popup.menuId != 0) {
            compositeEncoder.encodeIntElement(descriptor, 9, popup.menuId);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 10)) || popup.url != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, popup.url);
        }

        // send_type defaults to "A", so that value is left out unless defaults are requested.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 11)) || !Intrinsics.areEqual(popup.panelJoinType, "A")) {
            compositeEncoder.encodeStringElement(descriptor, 11, popup.panelJoinType);
        }

        // areEqual compares by List equality, so any empty list is left out. A null list does not
        // equal EmptyList, so it is written as an explicit null through the slot 12 serializer.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 12)) || !Intrinsics.areEqual(popup.panelJoinGaidList, EmptyList.INSTANCE)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, AdPopup.serializers[12], popup.panelJoinGaidList);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 13)) || popup.popupImageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, popup.popupImageUrl);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 14)) || popup.navigation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, AdPopup.serializers[14], popup.navigation);
        }

        // endStructure closes the structure begun above and must come after the last element.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
