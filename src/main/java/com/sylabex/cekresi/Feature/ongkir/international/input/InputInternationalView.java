/*
 * Callbacks for the international input screen: cities loaded from the database, and the country
 * list and cost result as JSON text.
 */
package com.sylabex.cekresi.Feature.ongkir.international.input;

import com.sylabex.cekresi.Base.BaseFragmentView;
import com.sylabex.cekresi.Model.Place;

import java.util.List;

public interface InputInternationalView extends BaseFragmentView {
    void onSuccessCheckCost(String rawData);
    void onSuccessGetCity(List<Place> data);
    void onSuccessGetCountry(String rawData);
}
