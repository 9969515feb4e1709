/*
 * Serves accessibility callbacks for several widget types through one delegate. Each method
 * switches on kind and casts this.view to the matching widget, so kind must agree with the view
 * that was passed in. Kind 0 reports a ViewPager as scrollable when the adapter in g has more than
 * one page. It also advertises forward and backward scrolling and performs them by moving from h
 * by one. The other kinds only add checked, checkable or collection-position data to events and
 * node info and leave actions to the base class.
 */
package pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.viewpager.widget.PagerAdapter;

// kind 값에 따라 ViewPager(0), MaterialButtonToggleGroup(1), CheckableImageButton(2), NavigationMenuItemView(그 외) 의 접근성 정보를 채운다.
public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat
{
    /**
     * Picks the branch in every callback. The cast in each branch throws a ClassCastException if
     * kind and the view type differ.
     */
    public final     int  kind;
    public final     View view;

    public
    ViewAccessibilityDelegate (final View view, final int kind)
    {
        super();

        this.kind = kind;
        this.view = view;
    }

    @Override
    public final
    void
    onInitializeAccessibilityEvent (final View view, final AccessibilityEvent event)
    {
        switch (this.kind){
            case 0:
                {
                    super.onInitializeAccessibilityEvent (view, event);

                    final ViewPager pager = (ViewPager)(this.view);

                    // Set after super, so it replaces whatever class name the base filled in.
                    event.setClassName (ViewPager.class.getName ());

                    final PagerAdapter adapter = pager.g;

                    // No adapter or a single page reports the pager as not scrollable. For
                    // example, a count of 1 gives false and a count of 3 gives true.
                    event.setScrollable (adapter != null && adapter.getCount () > 1);

                    // Only scroll events carry the item range. from and to are both h, so the
                    // event describes a one-item window.
                    if (event.getEventType () == AccessibilityEvent.TYPE_VIEW_SCROLLED)
                    {
                        final PagerAdapter adapter2 = pager.g;

                        if (adapter2 != null)
                        {
                            event.setItemCount    (adapter2.getCount ());
                            event.setFromIndex    (pager.h);
                            event.setToIndex      (pager.h);
                        }
                    }

                    break;
                }
            case 2:
                {
                    super.onInitializeAccessibilityEvent (view, event);
                    event.setChecked (((CheckableImageButton)this.view).isChecked ());

                    break;
                }
            default:
                {
                    super.onInitializeAccessibilityEvent (view, event);
                }
        }

    }// .onInitializeAccessibilityEvent

    @Override
    public final
    void
    onInitializeAccessibilityNodeInfo (final View view, final AccessibilityNodeInfoCompat info)
    {
        // The platform node is unwrapped so originalDelegate can fill it first; the compat calls
        // below then add to the same node.
        final AccessibilityNodeInfo nodeInfo = info.node;

        switch (this.kind){
            case 0:
                {
                    originalDelegate.onInitializeAccessibilityNodeInfo (view, nodeInfo);

                    info.setClassName       (ViewPager.class.getName ());
                    final PagerAdapter adapter = ((ViewPager)(this.view)).g;
                    info.setScrollable         (adapter != null && adapter.getCount () > 1);

                    final ViewPager viewPager = (ViewPager)(this.view);

                    // canScrollHorizontally(1) checks for room toward later pages and -1 checks
                    // toward earlier ones. Each action is added only when its direction can move,
                    // matching what performAccessibilityAction accepts.
                    if (viewPager.canScrollHorizontally ( 1))
                    {
                        info.addAction (AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                    }

                    if (viewPager.canScrollHorizontally (-1))
                    {
                        info.addAction (AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                    }

                    break;
                }
            case 1:
                {
                    originalDelegate.onInitializeAccessibilityNodeInfo (view, nodeInfo);

                    final MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup)(this.view);
                    final int m = MaterialButtonToggleGroup.m;

                    // Stays -1 if view is not a MaterialButton or is not a child of the group.
                    int index = -1;

                    if (view instanceof MaterialButton)
                    {
                        // i counts only earlier children that are MaterialButtons and pass d, so
                        // it gives the position among those buttons, not the raw child index.
                        // Example: with children [button, other view, button] and d accepting the
                        // first, the third child gets index 1.
                        int i = 0;

                        for (int i2 = 0; i2 < toggleGroup.getChildCount (); i2++)
                        {
                            if (toggleGroup.getChildAt (i2) == view)
                            {
                                index = i;
                                break;
                            }

                            if (toggleGroup.getChildAt (i2) instanceof MaterialButton && toggleGroup.d (i2))
                            {
                                i++;
                            }
                        }
                    }

                    // Presents the group as a single row: row 0 with span 1, the computed column
                    // with span 1, not a heading, and selected when the button is checked.
                    info.setCollectionItemInfo (CollectionItemInfoCompat.obtain (0, 1, index, 1, false, ((MaterialButton)view).isChecked ()));

                    break;
                }
            case 2:
                {
                    originalDelegate.onInitializeAccessibilityNodeInfo (view, nodeInfo);

                    final CheckableImageButton imageButton = (CheckableImageButton)(this.view);

                    nodeInfo.setCheckable (imageButton.g );
                    nodeInfo.setChecked   (imageButton.isChecked ());

                    break;
                }
            default:
                {
                    originalDelegate.onInitializeAccessibilityNodeInfo (view, nodeInfo);

                    nodeInfo.setCheckable (((NavigationMenuItemView)(this.view)).z);
                }
        }// .switch

    }// .onInitializeAccessibilityNodeInfo

    @Override
    public final
    boolean
    performAccessibilityAction (final View view, final int action, final Bundle bundle)
    {
        switch (this.kind){
            case 0:
                {
                    // The base class gets the action first, and the pager handles scrolling only
                    // if the base declines it.
                    if (super.performAccessibilityAction (view, action, bundle))
                    {
                        return true;
                    }

                    final ViewPager pager = (ViewPager)(this.view);

                    switch (action){
                        // 4096 and 8192 are the platform values of ACTION_SCROLL_FORWARD and
                        // ACTION_SCROLL_BACKWARD, the same actions that
                        // onInitializeAccessibilityNodeInfo adds.
                        case 4096:
                            {
                                if (pager.canScrollHorizontally ( 1))
                                {
                                    pager.setCurrentItem (pager.h + 1);
                                }
                                else
                                {
                                    // Returning false when the pager cannot move tells the caller
                                    // nothing was done; the check is the same one used to
                                    // advertise the action.
                                    return false;
                                }

                                return true;
                            }
                        case 8192:
                            {
                                if (pager.canScrollHorizontally (-1))
                                {
                                    pager.setCurrentItem (pager.h - 1);
                                }
                                else
                                {
                                    return false;
                                }

                                return true;
                            }
                        default:
                            {
                                // Any other action is reported as unhandled with no further
                                // delegation, since super has already declined it.
                                return false;
                            }
                    }// .switch
                }
            default:
                {
                    // Kinds other than 0 add no action handling of their own.
                    return super.performAccessibilityAction (view, action, bundle);
                }
        }// .switch

    }// .performAccessibilityAction

}// .ViewAccessibilityDelegate
