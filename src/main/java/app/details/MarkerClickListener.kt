/*
 * Opens the location details screen when a map marker's view is clicked, reading the location id
 * from the marker's tag and navigating with the map fragment's nav controller.
 */
package app.details

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.Marker
import eu.zalvario.dinosaurs.ui.fragments.map.MapFragment
import java.util.UUID

class MarkerClickListener(val mapFragment: MapFragment, val marker: Marker) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val navController: NavController = NavHostFragment.findNavController(mapFragment)
        // The marker's tag carries the id of the location it stands for
        val tag: Any? = marker.tag
        // The cast throws if the tag is null or not a UUID.
        val locationId: UUID = tag as UUID
        navController.navigate(ActionMapToLocationDetailsArgs(locationId))
    }
}
