package com.meldabex.goldrushcasino.view.activity.selectEnvironment

import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.resources.databinding.ItemEnvironmentButtonBinding

/**
 * Row of the environment list: one button named after the environment.
 */
class EnvironmentViewHolder(val binding: ItemEnvironmentButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the text changes, so a reused row keeps whatever else an earlier binding set on the
     * button.
     */
    fun setContent(environment: String) {
        binding.envButton.text = environment
    }
}
