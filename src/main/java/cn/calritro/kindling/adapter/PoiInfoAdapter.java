/*
 * Lists map search PoiInfo results as single TextViews showing name and address, with an "[地址]"
 * prefix on the first row. setPois swaps in a new list and refreshes the view.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calritro.kindling.R;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public final class PoiInfoAdapter extends BaseAdapter {
    private Context context;
    private List<PoiInfo> pois;
    
    public PoiInfoAdapter(Context context, List<PoiInfo> pois){
    	this.context = context;
    	this.pois = pois;
    }    
    
    /**
     * Replaces the list by reference; passing null is allowed and makes the list show no rows.
     */
    public final void setPois(List<PoiInfo> pois){
    	this.pois = pois;
    	this.notifyDataSetChanged();
    }
    
    public final int getCount() {
        // A null list counts as zero rows, so getView is not called for it.
        return pois != null ? pois.size() : 0;
    }

    public final Object getItem(int position) {
        return pois != null ? pois.get(position) : null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
    	// The cast works only because the sample layout's root is a TextView; any other root
    	// throws ClassCastException.
    	TextView sampleView = (TextView)convertView;
        if (sampleView == null) {
        	sampleView = (TextView)LayoutInflater.from(context).inflate(R.layout.sample, parent, false);
        }
        // Example: name "A" with address "B" shows "[地址]A(B)" at position 0 and "A(B)" at every
        // other position.
        if(position == 0){
            sampleView.setText("[地址]"+pois.get(position).name+"(" + pois.get(position).address +")");
        }else{
        	sampleView.setText(pois.get(position).name+"(" + pois.get(position).address +")");
        }

        return sampleView;
    }
}
