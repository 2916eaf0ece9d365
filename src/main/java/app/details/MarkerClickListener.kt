package app.details

import android.os.RemoteException
import android.view.View
import common.Extensions
import dynamic.ObjectUnwrapper
import eu.zalvario.dinosaurs.ui.fragments.map.MapFragment
import mapmodel.MapMarker
import navigation.NavigationController
import remote.RemoteCallException
import java.util.UUID

class MarkerClickListener(val mapFragment: MapFragment, val marker: MapMarker) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val navController: NavigationController = Extensions.findNavController(mapFragment)
        // The marker's tag carries the id of the location it stands for
        val tag: Any? = try {
            ObjectUnwrapper.unwrap(marker.delegate.readTag())
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        val locationId: UUID = tag as UUID
        navController.navigate(ShowLocationDetails(locationId))
    }
}
