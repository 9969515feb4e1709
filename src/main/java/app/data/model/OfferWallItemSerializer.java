package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes EventItemModel under the descriptor name ending in OfferWallItem, using fifteen
 * indexed fields numbered 0 to 14.
 */
public final class OfferWallItemSerializer implements cl.a0_2 {

    public static final OfferWallItemSerializer instance;
    public static final cl.v0_2 descriptor;

    static {
        OfferWallItemSerializer offerWallItemSerializer = new OfferWallItemSerializer();
        instance = offerWallItemSerializer;
        // The 15 must match the count of names below, and their order sets the indexes.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.OfferWallItem", offerWallItemSerializer, 15);
        serialDescriptor.b("title", true);
        serialDescriptor.b("banner_type", true);
        serialDescriptor.b("display_order", true);
        serialDescriptor.b("banner_content_type", true);
        serialDescriptor.b("description_upper", true);
        serialDescriptor.b("description_lower", true);
        serialDescriptor.b("link_type", true);
        serialDescriptor.b("link_data", true);
        serialDescriptor.b("notice_title", true);
        serialDescriptor.b("notice_content", true);
        serialDescriptor.b("notice_reg_date", true);
        serialDescriptor.b("menu_id", true);
        serialDescriptor.b("offerwall_id", true);
        serialDescriptor.b("image_url", true);
        serialDescriptor.b("menuNavigation", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        zk.b_2[] childSerializers = EventItemModel.$childSerializers;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // display_order at index 2 is the only entry not passed through t_2.z. menuNavigation at
        // index 14 takes EventItemModel's child serializer at position 14.
        return new zk.b_2[]{t_2.z(stringSerializer), t_2.z(stringSerializer), stringSerializer, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(childSerializers[14])};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        zk.b_2[] childSerializers = EventItemModel.$childSerializers;
        input.v();
        Object title = null;
        Object bannerType = null;
        // Typed String rather than Object because index 2 is read with input.d, which is given no
        // previous value.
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
        // Indexes may arrive in any order. -1 ends reading, and an index beyond 14 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // The bit for index i is 1 shifted left by i. Index 13 gives 8192, index 14 gives
                // 16384, and all fifteen fields give 32767.
                case 0:
                    title = input.n(serialDescriptor, 0, cl.g1_2.a, title);
                    presentFields |= 1;
                    break;
                case 1:
                    bannerType = input.n(serialDescriptor, 1, cl.g1_2.a, bannerType);
                    presentFields |= 2;
                    break;
                case 2:
                    displayOrder = input.d(serialDescriptor, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    bannerContentType = input.n(serialDescriptor, 3, cl.g1_2.a, bannerContentType);
                    presentFields |= 8;
                    break;
                case 4:
                    descriptionUpper = input.n(serialDescriptor, 4, cl.g1_2.a, descriptionUpper);
                    presentFields |= 16;
                    break;
                case 5:
                    descriptionLower = input.n(serialDescriptor, 5, cl.g1_2.a, descriptionLower);
                    presentFields |= 32;
                    break;
                case 6:
                    linkType = input.n(serialDescriptor, 6, cl.g1_2.a, linkType);
                    presentFields |= 64;
                    break;
                case 7:
                    linkData = input.n(serialDescriptor, 7, cl.g1_2.a, linkData);
                    presentFields |= 128;
                    break;
                case 8:
                    noticeTitle = input.n(serialDescriptor, 8, cl.g1_2.a, noticeTitle);
                    presentFields |= 256;
                    break;
                case 9:
                    noticeContent = input.n(serialDescriptor, 9, cl.g1_2.a, noticeContent);
                    presentFields |= 512;
                    break;
                case 10:
                    noticeRegDate = input.n(serialDescriptor, 10, cl.g1_2.a, noticeRegDate);
                    presentFields |= 1024;
                    break;
                case 11:
                    menuId = input.n(serialDescriptor, 11, cl.g1_2.a, menuId);
                    presentFields |= 2048;
                    break;
                case 12:
                    offerwallId = input.n(serialDescriptor, 12, cl.g1_2.a, offerwallId);
                    presentFields |= 4096;
                    break;
                case 13:
                    imageUrl = input.n(serialDescriptor, 13, cl.g1_2.a, imageUrl);
                    presentFields |= 8192;
                    break;
                case 14:
                    // The value read here is cast to ScreenRoute when the model is built.
                    menuNavigation = input.n(serialDescriptor, 14, childSerializers[14], menuNavigation);
                    presentFields |= 16384;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        // The presence mask comes first, then the values in index order 0 to 14.
        return new EventItemModel(presentFields, (String) title, (String) bannerType, displayOrder, (String) bannerContentType, (String) descriptionUpper, (String) descriptionLower, (String) linkType, (String) linkData, (String) noticeTitle, (String) noticeContent, (String) noticeRegDate, (String) menuId, (String) offerwallId, (String) imageUrl, (ScreenRoute) menuNavigation);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        EventItemModel eventItemModel = (EventItemModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(eventItemModel, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        EventItemModelCompanion companion = EventItemModel.Companion;
        // A field is written when output.o(...) is true or when it is not null.
        if (output.o(serialDescriptor) || eventItemModel.title != null) {
            output.q(serialDescriptor, 0, cl.g1_2.a, eventItemModel.title);
        }
        if (output.o(serialDescriptor) || eventItemModel.bannerType != null) {
            output.q(serialDescriptor, 1, cl.g1_2.a, eventItemModel.bannerType);
        }
        // display_order is compared with "0" instead of null, so a value of "0" is left out unless
        // output.o(...) is true. It is written through G rather than q.
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(eventItemModel.displayOrder, "0")) {
            ((i7.f_2) output).G(serialDescriptor, 2, eventItemModel.displayOrder);
        }
        if (output.o(serialDescriptor) || eventItemModel.bannerContentType != null) {
            output.q(serialDescriptor, 3, cl.g1_2.a, eventItemModel.bannerContentType);
        }
        if (output.o(serialDescriptor) || eventItemModel.descriptionUpper != null) {
            output.q(serialDescriptor, 4, cl.g1_2.a, eventItemModel.descriptionUpper);
        }
        if (output.o(serialDescriptor) || eventItemModel.descriptionLower != null) {
            output.q(serialDescriptor, 5, cl.g1_2.a, eventItemModel.descriptionLower);
        }
        if (output.o(serialDescriptor) || eventItemModel.linkType != null) {
            output.q(serialDescriptor, 6, cl.g1_2.a, eventItemModel.linkType);
        }
        if (output.o(serialDescriptor) || eventItemModel.linkData != null) {
            output.q(serialDescriptor, 7, cl.g1_2.a, eventItemModel.linkData);
        }
        if (output.o(serialDescriptor) || eventItemModel.noticeTitle != null) {
            output.q(serialDescriptor, 8, cl.g1_2.a, eventItemModel.noticeTitle);
        }
        if (output.o(serialDescriptor) || eventItemModel.noticeContent != null) {
            output.q(serialDescriptor, 9, cl.g1_2.a, eventItemModel.noticeContent);
        }
        if (output.o(serialDescriptor) || eventItemModel.noticeRegDate != null) {
            output.q(serialDescriptor, 10, cl.g1_2.a, eventItemModel.noticeRegDate);
        }
        if (output.o(serialDescriptor) || eventItemModel.menuId != null) {
            output.q(serialDescriptor, 11, cl.g1_2.a, eventItemModel.menuId);
        }
        if (output.o(serialDescriptor) || eventItemModel.offerwallId != null) {
            output.q(serialDescriptor, 12, cl.g1_2.a, eventItemModel.offerwallId);
        }
        if (output.o(serialDescriptor) || eventItemModel.imageUrl != null) {
            output.q(serialDescriptor, 13, cl.g1_2.a, eventItemModel.imageUrl);
        }
        // Written with the same child serializer used to read index 14.
        if (output.o(serialDescriptor) || eventItemModel.menuNavigation != null) {
            output.q(serialDescriptor, 14, EventItemModel.$childSerializers[14], eventItemModel.menuNavigation);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
