/*
 * Binds a list of AppComponentProvider.AppSize items to rows showing each app's icon, label and
 * size. It inflates appsize_item only when no recycled row is passed in.
 */
package com.alterel.ultra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.ultra.cleanup.AppComponentProvider;

import java.util.ArrayList;

public class AppSizeAdapter extends ArrayAdapter<AppComponentProvider.AppSize> {

    public AppSizeAdapter(Context context, ArrayList<AppComponentProvider.AppSize> apps) {
        // Resource id 0 is passed because getView inflates its own layout instead of letting
        // ArrayAdapter do it.
        super(context, 0, apps );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.appsize_item, parent, false);
        }
        AppComponentProvider.AppSize app = getItem(position);

        ImageView appicon = convertView.findViewById(R.id.appicon);
        TextView appname = convertView.findViewById(R.id.appname);
        TextView appsize = convertView.findViewById(R.id.appsize);

        appicon.setImageDrawable(app.getIcon());
        appname.setText(app.getLabel());
        // getSize() is divided by 1,000,000 using long division, so the fraction is dropped:
        // 2,500,000 shows "2 MB" and anything under 1,000,000 shows "0 MB".
        int size = (int) (app.getSize()/1000000L);
        appsize.setText(size + " MB");

        return convertView;
    }
}
