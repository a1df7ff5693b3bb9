package com.meldabex.goldrush.whatsnew.manager

import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhatsNewManagerImplTest {

    /** Answers the getters the manager reads; every other call is ignored. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]
        } as T

    @Test
    fun secondCheckReplacesTheItemsInsteadOfAppendingThem() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        val state = State("nj", "New Jersey", true, true, "", "", "", "", "", BiometrySettings(false, false),
            GeoConfigType.DEFAULT, true, true, true, true, false, emptyList())
        // Unlisted calls answer null, which a Proxy turns into a NullPointerException when the
        // return type is primitive.
        val manager = WhatsNewManagerImpl_Factory.newInstance(
            context,
            fake<SharedPreferencesManagerTemplate>("getWhatsNewSeen" to arrayListOf(1)),
            fake<AnalyticsManagerTemplate>(),
            fake<EnvironmentManager>("getState" to state),
        )
        val json = """{"items":[
            {"id":1,"url_to_open":"","file_path":"a.png","date_start":"","date_end":""},
            {"id":3,"url_to_open":"https://x/3","file_path":"c.png","date_start":"","date_end":""},
            {"id":2,"url_to_open":"","file_path":"b.png","date_start":"","date_end":""}]}"""
        val fragmentManager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val host = object : WhatsNewDialogInterface { override fun openWhatsNewUrl(url: String) = Unit }

        // The same items are checked twice; the second check must give [2, 3] again, not [2, 3, 2,
        // 3].
        manager.checkWhatsNew(fragmentManager, host, json)
        manager.checkWhatsNew(fragmentManager, host, json)

        // Ordered by id, although the JSON lists item 3 before item 2.
        assertEquals(listOf(2, 3), manager.getItemsToDisplay().map { it.id })
    }
}
