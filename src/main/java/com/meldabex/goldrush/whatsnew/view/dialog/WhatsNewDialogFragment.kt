/*
 * Shows a full-screen, non-cancelable pager of what's-new items taken from WhatsNewManager, one
 * page per item, with tab dots when there are several. On setup it stores every displayed id as
 * seen in shared preferences, then records which pages the user actually selects; close() and a
 * page's more button prune the stored ids back to the selected ones. Paging taps and more-button
 * taps from each page come back through WhatsNewAdapterInterface. The hosting activity must
 * implement WhatsNewDialogInterface, or the dialog dismisses itself at once. Every dismissal
 * clears the manager's data.
 */
package com.meldabex.goldrush.whatsnew.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.whatsnew.R
import com.meldabex.goldrush.whatsnew.databinding.DialogFragmentWhatsNewBinding
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class WhatsNewDialogFragment : Hilt_WhatsNewDialogFragment(), WhatsNewAdapterInterface {

    companion object {
        fun newInstance(): WhatsNewDialogFragment = WhatsNewDialogFragment()
    }

    private val binding: DialogFragmentWhatsNewBinding by viewBinding(DialogFragmentWhatsNewBinding::bind)

    override fun getTheme() =
        R.style.DialogFullScreenTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_whats_new, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close it; it closes through the cancel button,
        // close(), a page's more button, or when the host lacks WhatsNewDialogInterface.
        setCancelable(false)
        setLayout()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal path, after whatever analytics or preference updates that path
        // made before calling dismiss().
        whatsNewManager.clearData()
        super.onDismiss(dialog)
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManagerTemplate

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManagerTemplate

    @Inject
    lateinit var whatsNewManager: WhatsNewManager

    private fun setLayout() {
        // Null when the activity does not implement the interface; the pager is then never set up
        // and the dialog is dismissed at the end of this method.
        val wndi: WhatsNewDialogInterface? = (requireActivity() as? WhatsNewDialogInterface)
        // Save what's new already seen
        val ids = whatsNewManager.getItemsToDisplay().map { it.id }
        // Stored before any page is viewed; removeUnseenIds later takes back the ids whose page
        // never got selected.
        sharedPreferencesManager.addWhatsNewSeen(ids)

        wndi?.let {
            // The fragment serves both as the DialogFragment each page dismisses and as the target
            // for paging and button callbacks.
            binding.whatsnewViewPager.adapter = WhatsNewViewPagerAdapter(
                whatsNewManager.getItemsToDisplay(),
                whatsNewManager.getImageMap(),
                this,
                it,
                this
            )
            // The empty configure block gives each page a tab with no text or icon, so the tabs
            // act as position dots.
            TabLayoutMediator(
                binding.whatsnewTabLayout,
                binding.whatsnewViewPager
            ) { _, _ ->
            }.attach()

            binding.whatsnewTabLayout.isVisible = whatsNewManager.getItemsToDisplay().size > 1

            binding.whatsnewButtonCancel.setOnClickListener {
                // The id reported is the one for the page on screen when the button is tapped.
                val id = whatsNewManager.getItemsToDisplay()[binding.whatsnewViewPager.currentItem].id
                analyticsManager.whatsNewClose(id)
                dismiss()
            }

            binding.whatsnewViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Rebinds every page each time a page is selected.
                    binding.whatsnewViewPager.adapter?.notifyDataSetChanged()
                    val id = whatsNewManager.getItemsToDisplay()[binding.whatsnewViewPager.currentItem].id
                    Timber.d("WHATS_NEW_SEEN_ID $id")
                    // The story event fires once per id within this dialog. Example: with items 3,
                    // 5, 7 and pages 0 and 1 selected, seenIds becomes [3, 5].
                    if(!seenIds.contains(id)) analyticsManager.whatsNewStory(id)
                    seenIds.add(id)
                }
            })
        }
        // This let is called on the fragment itself, so the dialog dismisses whenever the cast
        // above gave null.
        wndi ?: let { dismiss() }
    }

    /**
     * Ids whose page was selected, in selection order; repeats are kept because add runs on every
     * selection.
     */
    val seenIds = mutableListOf<Int>()

    override fun buttonClicked(id: Int) {
        // Runs before the page opens the URL and dismisses the dialog.
        removeUnseenIds()
        analyticsManager.whatsNewRedirectButton(id)
    }

    override fun leftSideClicked() {
        binding.whatsnewViewPager.apply {
            // ViewPager2 clamps the value to the first page, so a left tap on page 0 stays put.
            this.currentItem -= 1
            this.currentItem
        }
    }

    override fun rightSideClicked() {
        binding.whatsnewViewPager.apply {
            // Clamped to the last page in the same way.
            this.currentItem +=1
            this.currentItem
        }
    }

    fun close() {
        removeUnseenIds()
        dismiss()
    }

    private fun removeUnseenIds() {
        val ids = whatsNewManager.getItemsToDisplay().map { it.id }
        // Example: displayed [3, 5, 7] and seenIds [3, 5] give notSeen [7], which is removed from
        // the stored seen ids.
        val notSeen = ids.minus(seenIds.toSet())
        sharedPreferencesManager.removeWhatsNewSeen(notSeen)
    }
}
