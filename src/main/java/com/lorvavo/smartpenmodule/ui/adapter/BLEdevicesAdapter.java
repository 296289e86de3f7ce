/*
 * A RecyclerView adapter that lists smart pen devices, one row each with the name and MAC address,
 * and forwards taps on a row's connect button to an AdapterView.OnItemClickListener. The adapter
 * owns its list: update replaces the contents, add appends and clear empties it, and each of them
 * calls notifyDataSetChanged so every row is rebound. Each row's button click carries the position
 * captured at bind time, and getItemDeivces turns that position back into the device.
 */
package com.lorvavo.smartpenmodule.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpensdk.common.bean.SmartPenDevice;

import java.util.ArrayList;
import java.util.List;

public class BLEdevicesAdapter extends RecyclerView.Adapter<BLEdevicesAdapter.MyViewHolder> {

    /**
     * Owned by the adapter; update copies the caller's elements in here, so later changes to the
     * caller's list show only after the next update.
     */
    private List<SmartPenDevice> devicesName = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;
    private Context context;

    public BLEdevicesAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clears the list and then copies the given elements in; passing null makes addAll throw a
     * NullPointerException after the list has already been emptied.
     */
    public void update(List<SmartPenDevice> devicesName) {
        this.devicesName.clear();
        this.devicesName.addAll(devicesName);
        notifyDataSetChanged();
    }

    public void add(SmartPenDevice device) {
        devicesName.add(device);
        notifyDataSetChanged();
    }

    public void clear() {
        devicesName.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes a position in the range 0 to getItemCount() - 1; any other value throws
     * IndexOutOfBoundsException.
     */
    public SmartPenDevice getItemDeivces(int position) {
        return devicesName.get(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ble_devices, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SmartPenDevice device = devicesName.get(position);
        holder.tvName.setText(device.getName());
        holder.tvMac.setText(device.getMacAddress());
        // A new listener is made on every bind and holds the bind-time position; this stays
        // correct because every change to the list calls notifyDataSetChanged, which rebinds all
        // rows.
        holder.btnConnect.setOnClickListener(new OnClickListener(position));

    }

    @Override
    public int getItemCount() {
        return devicesName.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvMac;
        private Button btnConnect;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMac = itemView.findViewById(R.id.tv_mac);
            btnConnect = itemView.findViewById(R.id.btn_connect);
        }
    }


    public class OnClickListener implements View.OnClickListener {
        private int position;

        public OnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Passes null for the parent and 0 for the id, so receivers should use only the
                // view and the position.
                onItemClickListener.onItemClick(null, view, position, 0);
            }
        }
    }


}
