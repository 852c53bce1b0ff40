/*
 * Shows a list of scanned apps in a RecyclerView, one row per list entry, each row built from an
 * IconButtonBinding. Tapping a row's button hands that row's app to the onOpen callback, and the
 * caller decides what that callback does.
 */
package appsmanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.ScannedApp;
import app.ui.binding.IconButtonBinding;

import com.alterel.ultra.R;

import java.util.List;
import java.util.function.Consumer;

/** Rows of the apps list: each app's icon, name and risk, and a button that opens the app. */
final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    /**
     * Held as passed in; the row count follows its size.
     */
    private final List<ScannedApp> apps;
    private final Consumer<ScannedApp> onOpen;

    AppsAdapter(List<ScannedApp> apps, Consumer<ScannedApp> onOpen) {
        this.apps = apps;
        this.onOpen = onOpen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(IconButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScannedApp app = apps.get(position);
        // The risk label is picked by the enum's ordinal, so apps_risk_levels must list one string
        // per risk level in enum order: ordinal 1 takes the second string.
        String risk = holder.itemView.getResources().getStringArray(R.array.apps_risk_levels)[app.getRisk().ordinal()];
        holder.binding.icon.setImageDrawable(app.getIcon());
        holder.binding.title.setText(holder.itemView.getContext().getString(R.string.apps_item_title, app.getName(), risk));
        holder.binding.button.setText(R.string.apps_review);
        // The listener is set again on each bind, so a reused row opens the app it now shows.
        holder.binding.button.setOnClickListener(view -> onOpen.accept(app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final IconButtonBinding binding;

        Holder(IconButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
