package com.mellero.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.CatValueList
import com.mellero.model.ComCatList
import com.mellero.view.activity.ComCatActivity

import java.util.ArrayList

/**
 * One row per ComCatList, each with a spinner of its category values. selectedValues is indexed by
 * row position, so it needs at least as many entries as commDataList.
 */
class CatListAdapter(val context : Activity,
                     private var commDataList : ArrayList<ComCatList>,
                     private var commValueList : ArrayList<CatValueList>,
                     private var selectedValues : Array<String>
                     ) : RecyclerView.Adapter<CatListAdapter.ViewHolder>() {
    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display different
     * items in the data set, it is a good idea to cache references to sub views of the View to
     * avoid unnecessary [findViewById][View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.comcat_row,parent,false)
        return ViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder] to reflect the item at the given
     * position.
     * <p>
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            val data = commDataList[position]
            holder.bindItems(data)

            // This field is overwritten on every bind, so it holds the values of the row bound
            // most recently. selectionData reads it, so this assignment must come before that
            // call.
            commValueList = commDataList[holder.adapterPosition].commodityValue

            val catValAdapter = CatValAdapter(context, commValueList)
            holder.spnCatVal.adapter = catValAdapter
            catValAdapter.notifyDataSetChanged()

            // Saved selections are restored only when the first stored value is non-empty. An
            // empty array throws here and lands in the catch below.
            if(selectedValues[0].isNotEmpty() && selectedValues.isNotEmpty()){
                selectionData(position, holder.spnCatVal)
            }

            // Each selection writes the chosen value name into both selectedValues and
            // ComCatActivity.mapValue. The names come from this row's data captured by the
            // closure.
            holder.spnCatVal.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

                    // Uses adapterPosition rather than the bound position, so the write follows
                    // the row after items move.
                    selectedValues[holder.adapterPosition] =
                            data.commodityValue[pos].categoriValueName

                    ComCatActivity.mapValue[holder.adapterPosition] =
                            data.commodityValue[pos].categoriValueName
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        } catch (e : Exception){
            Common.printEr(e)
        }
    }

    /**
     * Case-insensitive match, so a saved "gold" selects "Gold". When several entries match, the
     * last one wins. With no match the spinner keeps its current selection.
     */
    private fun selectionData(position: Int, spn: Spinner){
        for (i in 0 until commValueList.size){
            if(selectedValues[position].equals(
                    commValueList[i].categoriValueName,
                    ignoreCase = true)) {
                spn.setSelection(i)
            }
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return commDataList.size
    }

    /**
     * Looks up the spinner and name view once per inflated row. bindItems only sets text.
     */
    class ViewHolder(var dataView : View) : RecyclerView.ViewHolder(dataView) {
        var spnCatVal = dataView.findViewById<Spinner>(R.id.spnComm)
        var comCat = dataView.findViewById<TextView>(R.id.catName)

        fun bindItems(data : ComCatList) {
            comCat.text = data.categoriName
        }
    }
}
