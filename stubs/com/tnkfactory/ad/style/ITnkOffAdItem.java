// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the row of one ad in a list; the list's layout names the row class, and newInstance makes one.
package com.tnkfactory.ad.style;

import com.tnkfactory.ad.TnkContext;
import com.tnkfactory.ad.off.data.AdListVo;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ITnkOffAdItem extends Item<GroupieViewHolder> {
    private TnkContext tnkContext;
    private AdListVo adItem;
    private int direction;

    public static ITnkOffAdItem newInstance(TnkContext tnkContext, KClass<? extends ITnkOffAdItem> viewClass, AdListVo adItem) {
        try {
            ITnkOffAdItem item = JvmClassMappingKt.getJavaClass(viewClass).getDeclaredConstructor().newInstance();
            item.tnkContext = tnkContext;
            item.adItem = adItem;
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + viewClass, e);
        }
    }

    public TnkContext getTnkContext() { return tnkContext; }

    public AdListVo getAdItem() { return adItem; }

    /** TnkDirection flags: on which sides of its row the item sits. */
    public int getDirection() { return direction; }

    public void setDirection(int direction) { this.direction = direction; }
}
