package com.meldabex.goldrush.info.dialog

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrush.geocheck.service.IP_CHANGE_ERROR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorsAdapterTest {

    /**
     * Records what the row passes to the handler; an email tap records "email".
     */
    private val clicks = mutableListOf<String>()
    private val handler = object : ErrorDialogInterface {
        override fun youtubeLinkClicked(youtubeUrl: String) { clicks += youtubeUrl }
        override fun sendEmailClicked() { clicks += "email" }
        override fun logOut() = Unit
        override fun tryAgain() = Unit
        override fun cancel() = Unit
        override fun limitedAccess() = Unit
    }

    @Test
    fun recycledRowShowsOnlyItsOwnEmailAndLink() {
        val errors = arrayListOf(
            GeoError(601, HandleType.TRY_AGAIN__CANCEL, IP_CHANGE_ERROR, "IP changed", "https://help/video"),
            GeoError(602, HandleType.TRY_AGAIN__CANCEL),
        )
        val adapter = ErrorsAdapter(errors, handler)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // One holder is bound to both positions, the way RecyclerView reuses a row.
        val holder = adapter.onCreateViewHolder(parent, 0) as ErrorsViewHolder

        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.binding.descEmailText.visibility)
        assertEquals(View.VISIBLE, holder.binding.youtubeLink.visibility)
        holder.binding.youtubeLink.performClick()
        assertEquals(listOf("https://help/video"), clicks)

        // Error 602 has no email code, description or link, so the views shown for 601 must be
        // hidden again on rebind.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.descEmailText.visibility)
        assertEquals(View.GONE, holder.binding.descEmailAddressText.visibility)
        assertEquals(View.GONE, holder.binding.youtubeLink.visibility)
        // Without a desc, the row shows its default text.
        assertEquals("Your location could not be verified.", holder.binding.descText.text.toString())
    }
}
