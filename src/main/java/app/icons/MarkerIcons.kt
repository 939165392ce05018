package app.icons

import androidx.annotation.DrawableRes
import com.google.android.libraries.navigation.internal.nx.o_2
import maps.model.DynamicWrapper

/** A marker icon drawn from this drawable resource. */
fun @receiver:DrawableRes Int.toMarkerIcon(): DynamicWrapper = DynamicWrapper(o_2(this))
