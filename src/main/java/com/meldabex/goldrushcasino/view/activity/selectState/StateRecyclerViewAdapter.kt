package com.meldabex.goldrushcasino.view.activity.selectState

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.resources.databinding.ItemSelectStateBinding

/**
 * One row per supported state; a tap hands the state's code on.
 */
class StateRecyclerViewAdapter(
    private val states: List<State>,
    private val onStateSelected: (stateCode: String) -> Unit,
) : RecyclerView.Adapter<StateRecyclerViewAdapter.StateViewHolder>() {

    /**
     * Holders are recycled, so every bind sets the click listener again; a tap then reports the
     * code of the row shown now, not of an earlier row.
     */
    class StateViewHolder(val binding: ItemSelectStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StateViewHolder(
        ItemSelectStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The list is taken once, and nothing here reports later changes to it.
     */
    override fun getItemCount(): Int = states.size

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = states[position]
        holder.binding.selectState.text = state.name
        holder.binding.selectStateItem.setOnClickListener { onStateSelected(state.code) }
    }
}
