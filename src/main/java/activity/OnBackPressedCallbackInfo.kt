/*
 * Bundles a callback and its lifecycle owner into a value-compared navigation event info.
 */
package activity

import androidx.fragment.app.i0_2
import androidx.lifecycle.LifecycleOwner
import navigationevent.NavigationEventInfo

data class OnBackPressedCallbackInfo(
    val callback: i0_2,

    val owner: LifecycleOwner
) : NavigationEventInfo()
