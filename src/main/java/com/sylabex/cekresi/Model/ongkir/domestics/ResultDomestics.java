/*
 * Plain row model that is filled through setters, not by Gson. It flattens one courier name, one
 * service and one price entry into a single object for the list. note has a setter but no getter,
 * so it is stored but cannot be read from outside.
 */
package com.sylabex.cekresi.Model.ongkir.domestics;

/**
 * One row of the domestic result list: a courier's service and its first price.
 */
public class ResultDomestics {
    private String name;
    private String service;
    private String description;
    /**
     * Boxed and null until set, so code that formats it must check before unboxing.
     */
    private Integer value;
    private String etd;
    private String note;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
