package com.tnkfactory.ad.basic

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkOfferwall

class TnkEmbedAdListFeedDialog(val tnkOfferwall: TnkOfferwall?) : DialogFragment(R.layout.com_tnk_offerwall_extra_list_popup){
    /**
     * What the system calls when it recreates the dialog (after a rotation or a process restore).
     * The offerwall cannot come back, so that copy closes in onCreate.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which happens after onCreate, so
        // the no-title full-screen style must be applied here.
        setStyle(STYLE_NO_TITLE, R.style.tnk_full_screen_dialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
