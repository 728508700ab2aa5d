/*
 * Callbacks for the domestic presenter: the stored place list, and a successful cost result as
 * JSON text.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.input;

import com.sylabex.cekresi.Base.BaseFragmentView;
import com.sylabex.cekresi.Model.Place;

import java.util.List;

public interface InputDomesticsView extends BaseFragmentView{
    void onGetPlace(List<Place> places);
    void onSuccessCheckCost(String data);
}
