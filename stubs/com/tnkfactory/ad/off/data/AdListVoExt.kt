// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// what the lists ask of an ad. With no TNK service nothing is installed, clicked or removed here.
@file:JvmName("AdListVoKt")
package com.tnkfactory.ad.off.data

import android.content.Context

/** The discount in percent from the original to the sale price; 0 without an original price. */
fun AdListVo.getDcRate(): Int = if (org_price <= 0) 0 else (100 - 100f / org_price * prd_price).toInt()

/** The name of the campaign type; the stand-in has no type names. */
fun AdListVo.getCampaignName(): String = ""

fun AdListVo.isRemoved(): Boolean = false

fun AdListVo.isInstalled(context: Context): Boolean = false

fun AdListVo.hasValidClick(context: Context): Boolean = false

fun AdListVo.isInstallComplete(context: Context): Boolean = false
