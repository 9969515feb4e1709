/*
 * Binds the friend list screen to a FriendListViewModel through five observed LiveData values,
 * each in a registration slot whose change sets dirty bit 1 << slot: listType (0, 0x1), friendList
 * (1, 0x2), searchEnabled (2, 0x4), countDescription (3, 0x8) and searchText (4, 0x10).
 * executeBindings copies and clears the dirty bits under the lock and derives type flags and texts
 * from the list type. It combines these with the list and search state into header and search
 * visibility, then applies each view update under the mask of the bits it depends on. The
 * invalidateAll bit 0x80 also attaches the click, editor-action and text-watcher callbacks. Clicks
 * come back through onClick by listener id and become view model events or a list reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;
import app.api.OneShotEvent;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.friend.FriendListViewModel;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import listener.DataBindingCallback;
import listener.EditorActionListenerImpl;
import recycler.RecyclerBindingAdapters;

import java.util.List;

public final class FriendListBinding extends FriendListFragmentBinding implements ClickHandler, DataBindingCallback {
    /**
     * Slots 15 (bg_list) and 16 (swipe) are located by view id; mapBindings fills the other slots
     * of the 17-slot array without this map.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * actionButton (slot 11) and countText2 (slot 9) are held by this class rather than passed to
     * the superclass.
     */
    public final AppCompatButton actionButton;
    public final AppCompatTextView countText2;

    public final ClickListener clearClickListener;
    public final ClickListener moreClickListener;
    public final ClickListener searchClickListener;
    public final EditorActionListenerImpl editorActionListener;
    /**
     * Built with this binding in the constructor and handed to BindingAdapters.setTextWatcher for
     * the search input on the 0x80 pass.
     */
    public final androidx.appcompat.app.r0_2 flushRunnable;
    /**
     * Shared dirty bits; derived bits such as 0x1000 and 0x10000 are added only to the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.bg_list, 15);
        sViewIdMap.put(R.id.swipe, 16);
    }

    public FriendListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewIdMap));
    }

    private FriendListBinding(View view, Object[] os) {
        // Views go to the superclass by slot number: for example os[16] is the SwipeRefreshLayout
        // mapped from R.id.swipe and os[12] is the RecyclerView.
        super(null, view, (FrameLayout) os[2], (ConstraintLayout) os[6], (ConstraintLayout) os[10], (ConstraintLayout) os[1], (AppCompatEditText) os[4], (AppCompatImageView) os[3], (AppCompatImageView) os[5], (AppCompatImageView) os[13], (RecyclerView) os[12], (SwipeRefreshLayout) os[16], (AppCompatTextView) os[14], (AppCompatTextView) os[8], (View) os[7]);
        ConstraintLayout bgListLayout = (ConstraintLayout) os[15];
        this.flushRunnable = new androidx.appcompat.app.r0_2(this, 23);
        // Starts with every bit set; the invalidateAll call at the end replaces this with 0x80.
        this.mDirtyFlags = -1L;
        this.rootFrame.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.searchLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.searchIcon.setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        this.filterIcon.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.actionButton = (AppCompatButton) os[11];
        this.actionButton.setTag((Object) null);
        this.countText2 = (AppCompatTextView) os[9];
        this.countText2.setTag((Object) null);
        this.friendRecycler.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.divider.setTag((Object) null);

        // Stores the binding on its root under R.id.dataBinding, where data binding looks up the
        // binding of a view.
        view.setTag(R.id.dataBinding, this);

        // Listeners
        this.searchClickListener = new ClickListener(this, 1, 0);
        // Built with this binding and attached to searchInput on the 0x80 pass.
        this.editorActionListener = new EditorActionListenerImpl(this);
        // Ids 1, 3 and 4 select the branch in onClick for the search icon, clear icon and action
        // button respectively.
        this.clearClickListener = new ClickListener(this, 3, 0);
        this.moreClickListener = new ClickListener(this, 4, 0);

        // Sets bit 0x80, which every update mask includes, so the first executeBindings reads all
        // LiveData values and wires every listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MultiViewAdapter multiViewAdapter = this.friendListAdapter;
        FriendListViewModel viewModel = this.friendListViewModel;
        int listType;
        String desc1;
        int isNotType3;
        int isType3;
        androidx.lifecycle.MutableLiveData friendListData;
        int friendItemsSize;
        String resultCountText;
        String searchText;
        androidx.lifecycle.MutableLiveData searchEnabledData;
        Boolean searchEnabledValue;
        boolean isNotType1;
        boolean hasItems;
        boolean isType2;
        boolean searchEnabled;
        List friendItems;
        String countDescription;
        // 0xff covers the five LiveData bits and the higher bits up to 0x80; with none set, every
        // derived value keeps its empty default and no view is touched.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc7 is the union of the three list-type masks 0xc1, 0xc5 and 0xc3, so listType is
            // read when any of them needs it.
            if ((dirtyFlags & 0xc7L) != 0L) {
                androidx.lifecycle.MutableLiveData listTypeData;
                if (viewModel != null) {
                    listTypeData = viewModel.listType;
                } else {
                    listTypeData = null;
                }
                // Observes listType in slot 0; with no view model, null is registered, which stops
                // any earlier observation.
                updateLiveDataRegistration(0, listTypeData);
                // safeUnbox turns a null Integer into 0, so a missing view model or value behaves
                // as list type 0.
                listType = ViewDataBinding.safeUnbox(listTypeData != null ? (Integer) listTypeData.getValue() : null);
                long listTypeFlags = dirtyFlags & 0xc1L;
                if (listTypeFlags != 0L) {
                    // For example listType 2 gives isType1 0, isNotType1 true and isType2 true, so
                    // the receive-count suffix is chosen.
                    int isType1 = listType == 1 ? 1 : 0;
                    isNotType1 = listType != 1;
                    isType2 = listType == 2;
                    if (listTypeFlags != 0L) {
                        dirtyFlags |= isType1 != 0 ? 512L : 256L;
                    }
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        dirtyFlags |= isNotType1 ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0x10000L) != 0L) {
                        if (isType2) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Type 1 uses the search-result suffix, type 2 the receive-count suffix, every
                    // other type (the friends, or the 0 from a null value) the friend-count suffix.
                    desc1 = this.countText2.getResources().getString(isType1 != 0 ? R.string.friend_search_result_count_suffix : listType == 2 ? R.string.friend_receive_count_suffix : R.string.friend_list_count_suffix);
                } else {
                    isNotType1 = false;
                    isType2 = false;
                    desc1 = null;
                }
                long notType3Flags = dirtyFlags & 0xc5L;
                if (notType3Flags != 0L) {
                    // isNotType3 drives the search layout; bit 0x1000 marks type 3, where search
                    // visibility follows searchEnabled further down.
                    isNotType3 = listType != 3 ? 1 : 0;
                    if (notType3Flags != 0L) {
                        dirtyFlags |= isNotType3 != 0 ? 0x2000L : 0x1000L;
                    }
                } else {
                    isNotType3 = 0;
                }
                long type3Flags = dirtyFlags & 0xc3L;
                if (type3Flags != 0L) {
                    // isType3 drives the header; bit 0x10000 marks every other type, where the
                    // type-2 empty-list check further down applies.
                    isType3 = listType == 3 ? 1 : 0;
                    if (type3Flags != 0L) {
                        dirtyFlags |= isType3 != 0 ? 0x20000L : 0x10000L;
                    }
                } else {
                    isType3 = 0;
                }
            } else {
                listType = 0;
                isNotType3 = 0;
                isType3 = 0;
                isNotType1 = false;
                isType2 = false;
                desc1 = null;
            }
            if ((dirtyFlags & 0xe2L) != 0L) {
                if (viewModel != null) {
                    friendListData = viewModel.friendList;
                } else {
                    friendListData = null;
                }
                // friendList in slot 1 feeds both the recycler items and the count texts.
                updateLiveDataRegistration(1, friendListData);
                if (friendListData != null) {
                    friendItems = (List) friendListData.getValue();
                } else {
                    friendItems = null;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    // A null list counts as size 0, so hasItems is false and the result text is
                    // formatted with 0.
                    if (friendItems != null) {
                        friendItemsSize = friendItems.size();
                    } else {
                        friendItemsSize = 0;
                    }
                    hasItems = friendItemsSize != 0;
                    resultCountText = this.emptyText.getResources().getString(R.string.friend_search_result_count, Integer.valueOf(friendItemsSize));
                } else {
                    resultCountText = null;
                    friendItemsSize = 0;
                    hasItems = false;
                }
            } else {
                friendListData = null;
                friendItems = null;
                resultCountText = null;
                friendItemsSize = 0;
                hasItems = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    searchEnabledData = viewModel.searchEnabled;
                } else {
                    searchEnabledData = null;
                }
                // searchEnabled is observed in slot 2; safeUnbox turns a null Boolean into false,
                // which leaves the search input disabled.
                updateLiveDataRegistration(2, searchEnabledData);
                if (searchEnabledData != null) {
                    searchEnabledValue = (Boolean) searchEnabledData.getValue();
                } else {
                    searchEnabledValue = null;
                }
                searchEnabled = ViewDataBinding.safeUnbox(searchEnabledValue);
            } else {
                searchEnabledData = null;
                searchEnabledValue = null;
                searchEnabled = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.MutableLiveData countDescriptionData;
                if (viewModel != null) {
                    countDescriptionData = viewModel.countDescription;
                } else {
                    countDescriptionData = null;
                }
                // countDescription in slot 3 and, below, searchText in slot 4 are read as they
                // are, so a null value passes on to BindingAdapters.setText.
                updateLiveDataRegistration(3, countDescriptionData);
                if (countDescriptionData != null) {
                    countDescription = (String) countDescriptionData.getValue();
                } else {
                    countDescription = null;
                }
            } else {
                countDescription = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(4, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
        } else {
            listType = 0;
            searchText = null;
            countDescription = null;
            resultCountText = null;
            searchEnabledData = null;
            isNotType1 = false;
            hasItems = false;
            desc1 = null;
            friendListData = null;
            searchEnabledValue = null;
            isNotType3 = 0;
            isType3 = 0;
            isType2 = false;
            friendItems = null;
            friendItemsSize = 0;
            searchEnabled = false;
        }
        // Sets bit 0x800 when the type is not 3 and equals 2, so the empty-list header check below
        // runs only for type 2.
        long notType3BranchFlags = dirtyFlags & 0x10000L;
        if (notType3BranchFlags != 0L) {
            isType2 = listType == 2;
            if (notType3BranchFlags != 0L) {
                if (isType2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Search layout: shown unless the list type is 3, or when search is disabled
        boolean showSearchLayout;
        // Runs only for type 3, where the search layout shows only while search is disabled.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                searchEnabledData = viewModel.searchEnabled;
            }
            updateLiveDataRegistration(2, searchEnabledData);
            // With no view model, searchEnabledData is null here and the value read earlier is
            // used instead.
            searchEnabled = ViewDataBinding.safeUnbox(searchEnabledData != null ? (Boolean) searchEnabledData.getValue() : searchEnabledValue);
            showSearchLayout = !searchEnabled;
        } else {
            showSearchLayout = false;
        }
        long searchLayoutFlags = dirtyFlags & 0xc5L;
        // Resulting rule, for example: type 0 shows the search layout, type 3 with search enabled
        // hides it, and type 3 with search disabled shows it.
        if (searchLayoutFlags != 0L) {
            if (isNotType3 != 0) {
                showSearchLayout = true;
            }
        } else {
            showSearchLayout = false;
        }
        // Header layout: shown for list type 3, or for list type 2 with an empty list
        boolean showHeaderLayout;
        // For type 2 the header shows when the list is empty; a null list falls back to
        // friendItemsSize, which is then 0, so it counts as empty.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModel != null) {
                friendListData = viewModel.friendList;
            }
            updateLiveDataRegistration(1, friendListData);
            if (friendListData != null) {
                friendItems = (List) friendListData.getValue();
            }
            showHeaderLayout = (friendItems != null ? friendItems.size() : friendItemsSize) == 0;
        } else {
            showHeaderLayout = false;
        }
        // Drops that result unless the type is 2, leaving type 3 to the check below: type 2 with
        // five friends gives false, type 3 gives true whatever the list holds.
        if ((dirtyFlags & 0x10000L) == 0L || !isType2) {
            showHeaderLayout = false;
        }
        long headerLayoutFlags = dirtyFlags & 0xc3L;
        if (headerLayoutFlags != 0L) {
            if (isType3 != 0) {
                showHeaderLayout = true;
            }
        } else {
            showHeaderLayout = false;
        }
        // Under the list-type mask, rootFrame hides only for type 1, contentLayout and divider
        // show only for type 2, and type 1 switches the action button label to
        // friend_contact_find.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.setVisible(this.rootFrame, isNotType1);
            BindingAdapters.setVisible(this.contentLayout, isType2);
            BindingAdapters.setText(this.countText2, desc1);
            this.actionButton.setText(isNotType1 ? R.string.friend_group_add : R.string.friend_contact_find);
            BindingAdapters.setVisible(this.divider, isType2);
        }
        if (headerLayoutFlags != 0L) {
            BindingAdapters.setVisible(this.headerLayout, showHeaderLayout);
        }
        if (searchLayoutFlags != 0L) {
            BindingAdapters.setVisible(this.searchLayout, showSearchLayout);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // searchEnabled arrives as false when its value is null, which disables the input.
            this.searchInput.setEnabled(searchEnabled);
        }
        // Bit 0x80 is set by invalidateAll, so callbacks are attached on the first bind and after
        // a full invalidation, not on each LiveData change.
        if ((0x80L & dirtyFlags) != 0L) {
            this.searchInput.setOnEditorActionListener(this.editorActionListener);
            BindingAdapters.setTextWatcher(this.searchInput, this.flushRunnable);
            this.searchIcon.setOnClickListener(this.searchClickListener);
            this.clearIcon.setOnClickListener(this.clearClickListener);
            this.actionButton.setOnClickListener(this.moreClickListener);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            // Pushes searchText into the input each time that LiveData changes.
            BindingAdapters.setText(this.searchInput, searchText);
        }
        // The filter icon and count text show only for a non-empty list, and emptyText always gets
        // the formatted count, for example 0 for an empty or null list.
        if ((0xc2L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.filterIcon, hasItems);
            BindingAdapters.setVisible(this.countText, hasItems);
            BindingAdapters.setText(this.emptyText, resultCountText);
        }
        if ((dirtyFlags & 0xe2L) != 0L) {
            RecyclerBindingAdapters.setItems(this.friendRecycler, multiViewAdapter, friendItems);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setText(this.countText, countDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot and sets bit 1 << slot, so slot 4 sets 16 and slot
        // 0 sets 1; a fieldId other than 0, or an unknown slot, returns false without marking
        // anything.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData searchTextData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                // searchText
                return true;
            }
            case 3: {
                LiveData countDescriptionData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                // countDescription
                return true;
            }
            case 2: {
                LiveData searchEnabledData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                // searchEnabled
                return true;
            }
            case 1: {
                LiveData friendListData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                // friendList
                return true;
            }
            case 0: {
                LiveData listTypeData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                // listType
                return true;
            }
        }
    }

    // Called by the ClickListener instances with their id
    @Override
    public final void onClick(final int id) {
        // Ids match the ClickListener constructions, and with no view model a click is dropped.
        // Ids 4 and 1 post a new OneShotEvent(TRUE) to actionClickEvent and searchClickEvent
        // respectively, and id 3 calls resetList.
        switch (id) {
            default: {
                return;
            }
            case 4: {
                final FriendListViewModel mFriendListViewModel = this.friendListViewModel;
                if (mFriendListViewModel != null) {
                    mFriendListViewModel.actionClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
                    return;
                }
                return;
            }
            case 3: {
                final FriendListViewModel clearViewModel = this.friendListViewModel;
                if (clearViewModel != null) {
                    clearViewModel.resetList();
                    return;
                }
                return;
            }
            case 1: {
                final FriendListViewModel searchViewModel = this.friendListViewModel;
                if (searchViewModel != null) {
                    searchViewModel.searchClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
                    return;
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
