/*
 * Plain row model that is filled through setters. It copies a courier's name and code together
 * with one of its service entries, so a courier with three services yields three rows. code can be
 * set but has no getter.
 */
package com.sylabex.cekresi.Model.ongkir.international.checkcost;

/**
 * One row of the international result list: a courier's service and its price.
 */
public class ResultInternational {
    private String name;
    private String code;
    private String service;
    private String currency;
    /**
     * Boxed and null until set. The amount is meaningful only together with currency, so set both
     * from the same entry.
     */
    private Integer cost;
    private String etd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }
}
