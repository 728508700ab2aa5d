package com.sylabex.cekresi.Model;

/**
 * A city or subdistrict of the place database. city_id is the id the shipping API knows it by,
 * and type is "city" or "subdistrict".
 */
public class Place {
    private Long id;
    private Long city_id;
    private String name;
    private String type;

    public Place(Long id, Long city_id, String name, String type) {
        this.id = id;
        this.city_id = city_id;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCity_id() {
        return city_id;
    }

    public void setCity_id(Long city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
