package com.meldabex.goldrush.whatsnew.view.dialog

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.whatsnew.databinding.DialogFragmentWhatsNewBinding
import com.meldabex.goldrush.whatsnew.databinding.ItemWhatsNewBinding
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManagerImpl
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragment
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The what's-new dialog on the main screen, with the items the app's manager picked. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewDialogFragmentTest {

    @Test
    fun pagesItemsAndOpensTheMoreUrlInTheMainWebView() {
        val main = startMainActivity()
        val looper = shadowOf(Looper.getMainLooper())
        val json = """{"items":[
            {"id":1,"url_to_open":"","file_path":"a.png","date_start":"","date_end":""},
            {"id":2,"url_to_open":"https://casino.test/promo","file_path":"b.png","date_start":"","date_end":""},
            {"id":3,"url_to_open":"","file_path":"c.png","date_start":"","date_end":""}]}"""
        // main is the dialog's host, so "more" loads its URL in the main WebView.
        main.whatsNewManager.checkWhatsNew(main.supportFragmentManager, main, json)
        // As the manager shows it once every image is in (the images themselves are not fetched here).
        WhatsNewDialogFragment.newInstance().show(main.supportFragmentManager, WhatsNewManagerImpl.TAG_WHATS_NEW_DIALOG)
        looper.idle()
        val dialog = DialogFragmentWhatsNewBinding.bind(main.supportFragmentManager.findFragmentByTag(WhatsNewManagerImpl.TAG_WHATS_NEW_DIALOG)!!.requireView())
        // Each call first lets a second pass so the page change settles, then reads the current
        // page's view.
        fun page(): ItemWhatsNewBinding {
            looper.idleFor(1, TimeUnit.SECONDS)
            // ViewPager2 keeps its pages in a RecyclerView that is its first child.
            val pages = dialog.whatsnewViewPager.getChildAt(0) as RecyclerView
            return ItemWhatsNewBinding.bind(pages.layoutManager!!.findViewByPosition(dialog.whatsnewViewPager.currentItem)!!)
        }
        assertEquals(View.VISIBLE, dialog.whatsnewTabLayout.visibility)
        // On display all three ids are marked seen; closing later keeps only the pages actually
        // reached.
        assertEquals(listOf(1, 2, 3), main.sharedPreferencesManager.whatsNewSeen)

        // Item 1 has no url_to_open, so it has no "more" button.
        assertEquals(View.GONE, page().whatsnewButtonMore.visibility)
        page().whatsnewRight.performClick()
        assertEquals(1, dialog.whatsnewViewPager.currentItem)
        // Left then right lands on page 1 again, the item with the promo URL.
        page().whatsnewLeft.performClick()
        page().whatsnewRight.performClick()
        assertEquals(1, dialog.whatsnewViewPager.currentItem)

        page().whatsnewButtonMore.performClick()
        looper.idle()
        val mainWeb = main.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
        assertEquals("https://casino.test/promo", shadowOf(mainWeb).lastLoadedUrl)
        assertNull(main.supportFragmentManager.findFragmentByTag(WhatsNewManagerImpl.TAG_WHATS_NEW_DIALOG))
        // Item 3 was never paged to, so it may show again.
        assertEquals(listOf(1, 2), main.sharedPreferencesManager.whatsNewSeen)
        // After closing, the manager has nothing left to show.
        assertEquals(emptyList<Any>(), main.whatsNewManager.getItemsToDisplay())
    }
}
