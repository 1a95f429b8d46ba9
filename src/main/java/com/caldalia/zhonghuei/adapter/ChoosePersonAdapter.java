/*
 * Keeps a reference to the caller's list and reads it on each bind; setDataBeanList swaps the
 * reference and redraws every row. A click passes only the row position to ChoosePersonListener,
 * so the listener must look the person up in the same list the adapter shows. A null list shows no
 * rows.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.ChoosePersonBean;

import java.util.List;

/**
 * The people of ChoosePersonActivity: each row shows the name and whether it is picked; a tap on a
 * row goes to the listener with its position (the screen changes the picks and sets the list again).
 */
public class ChoosePersonAdapter extends RecyclerView.Adapter<ChoosePersonAdapter.ViewHolder> {
    private Context context;
    private List<ChoosePersonBean.DataBean> dataBeanList;
    private ChoosePersonListener choosePersonListener;

    public ChoosePersonAdapter(Context context, List<ChoosePersonBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * notifyDataSetChanged rebinds every row, which replaces the positions captured by earlier
     * binds.
     */
    public void setDataBeanList(List<ChoosePersonBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void setChoosePersonListener(ChoosePersonListener choosePersonListener) {
        this.choosePersonListener = choosePersonListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_person, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChoosePersonBean.DataBean dataBean = dataBeanList.get(position);
        holder.name.setText(dataBean.getName());
        // The box mirrors getClick() at bind time. A tap does not update it; it changes only when
        // the row is bound again.
        holder.check.setChecked(dataBean.getClick());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (choosePersonListener != null) {
                    // position is the value at bind time. It stays correct as long as list changes
                    // go through setDataBeanList, which rebinds every row.
                    choosePersonListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final CheckBox check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.choose_person_name);
            check = itemView.findViewById(R.id.choose_person_check);
        }
    }

    public interface ChoosePersonListener {
        void onItemClick(int position);
    }
}
