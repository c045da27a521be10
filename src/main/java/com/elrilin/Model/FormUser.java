/*
 * Holds the answers of one form as a plain mutable record: twenty-four integer fields that start
 * at 0 and seven text fields that start as empty strings. Every field is public and also has a
 * matching getter and setter, so a value can be read or written either directly or through its
 * accessor with the same effect. Nothing is checked or derived, and each object keeps whatever it
 * is given until it is set again. No synchronisation is done, so sharing one instance across
 * threads needs outside care.
 */
package com.elrilin.Model;

/**
 * No constructor is declared, so the implicit no-argument one is used, and the field initialisers
 * give each new object its zero and empty defaults.
 */
public class FormUser {

    /**
     * These eight integers accept any int value; 0 is only the starting value, so a field never
     * set and one set to 0 read the same.
     */
    public int old_city_area = 0;
    public int townplanning_area = 0;
    public int north_side_railway_line = 0;
    public int south_side_river = 0;
    public int agriculture_trading = 0;
    public int madical_series = 0;
    public int both_agri_medi = 0;
    public int any_other = 0;
    /**
     * Sixteen integer fields share the third_ prefix and keep their spellings as they stand, so
     * their accessor names repeat those spellings and callers must match them exactly.
     */
    public int third_first = 0;
    public int third_second = 0;
    public int third_third = 0;
    public int third_forth = 0;
    public int third_fifth = 0;
    public int third_sixth = 0;
    public int third_seventh = 0;
    public int third_eight = 0;
    public int third_nine = 0;
    public int third_ten = 0;
    public int third_eleven = 0;
    public int third_tweleve = 0;
    public int third_thirteen = 0;
    public int third_forteen = 0;
    public int third_fifteen = 0;
    public int third_sixten = 0;
    /**
     * Three text fields start empty rather than null, so a fresh object can have their length or
     * contents read without a null check.
     */
    public String dream_first = "";
    public String dream_second = "";
    public String dream_third = "";
    /**
     * Contact fields use the same empty-string default, and no format is enforced, so a mobile or
     * email value is stored exactly as passed.
     */
    public String name = "";
    public String address = "";
    public String mobile = "";
    public String email = "";

    /**
     * Each getter returns its field directly, so the getter and the public field give the same
     * value at any moment.
     */
    public int getOld_city_area() {
        return old_city_area;
    }

    /**
     * Each integer setter stores its argument unchanged, with no range check; for example,
     * setOld_city_area(-5) leaves getOld_city_area() returning -5.
     */
    public void setOld_city_area(int old_city_area) {
        this.old_city_area = old_city_area;
    }

    public int getTownplanning_area() {
        return townplanning_area;
    }

    public void setTownplanning_area(int townplanning_area) {
        this.townplanning_area = townplanning_area;
    }

    public int getNorth_side_railway_line() {
        return north_side_railway_line;
    }

    public void setNorth_side_railway_line(int north_side_railway_line) {
        this.north_side_railway_line = north_side_railway_line;
    }

    public int getSouth_side_river() {
        return south_side_river;
    }

    public void setSouth_side_river(int south_side_river) {
        this.south_side_river = south_side_river;
    }

    public int getAgriculture_trading() {
        return agriculture_trading;
    }

    public void setAgriculture_trading(int agriculture_trading) {
        this.agriculture_trading = agriculture_trading;
    }

    public int getMadical_series() {
        return madical_series;
    }

    public void setMadical_series(int madical_series) {
        this.madical_series = madical_series;
    }

    public int getBoth_agri_medi() {
        return both_agri_medi;
    }

    public void setBoth_agri_medi(int both_agri_medi) {
        this.both_agri_medi = both_agri_medi;
    }

    public int getAny_other() {
        return any_other;
    }

    public void setAny_other(int any_other) {
        this.any_other = any_other;
    }

    /**
     * The third_ accessors work the same way, one getter and one setter per field, in the order
     * the fields are declared.
     */
    public int getThird_first() {
        return third_first;
    }

    public void setThird_first(int third_first) {
        this.third_first = third_first;
    }

    public int getThird_second() {
        return third_second;
    }

    public void setThird_second(int third_second) {
        this.third_second = third_second;
    }

    public int getThird_third() {
        return third_third;
    }

    public void setThird_third(int third_third) {
        this.third_third = third_third;
    }

    public int getThird_forth() {
        return third_forth;
    }

    public void setThird_forth(int third_forth) {
        this.third_forth = third_forth;
    }

    public int getThird_fifth() {
        return third_fifth;
    }

    public void setThird_fifth(int third_fifth) {
        this.third_fifth = third_fifth;
    }

    public int getThird_sixth() {
        return third_sixth;
    }

    public void setThird_sixth(int third_sixth) {
        this.third_sixth = third_sixth;
    }

    public int getThird_seventh() {
        return third_seventh;
    }

    public void setThird_seventh(int third_seventh) {
        this.third_seventh = third_seventh;
    }

    public int getThird_eight() {
        return third_eight;
    }

    public void setThird_eight(int third_eight) {
        this.third_eight = third_eight;
    }

    public int getThird_nine() {
        return third_nine;
    }

    public void setThird_nine(int third_nine) {
        this.third_nine = third_nine;
    }

    public int getThird_ten() {
        return third_ten;
    }

    public void setThird_ten(int third_ten) {
        this.third_ten = third_ten;
    }

    public int getThird_eleven() {
        return third_eleven;
    }

    public void setThird_eleven(int third_eleven) {
        this.third_eleven = third_eleven;
    }

    public int getThird_tweleve() {
        return third_tweleve;
    }

    public void setThird_tweleve(int third_tweleve) {
        this.third_tweleve = third_tweleve;
    }

    public int getThird_thirteen() {
        return third_thirteen;
    }

    public void setThird_thirteen(int third_thirteen) {
        this.third_thirteen = third_thirteen;
    }

    public int getThird_forteen() {
        return third_forteen;
    }

    public void setThird_forteen(int third_forteen) {
        this.third_forteen = third_forteen;
    }

    public int getThird_fifteen() {
        return third_fifteen;
    }

    public void setThird_fifteen(int third_fifteen) {
        this.third_fifteen = third_fifteen;
    }

    public int getThird_sixten() {
        return third_sixten;
    }

    public void setThird_sixten(int third_sixten) {
        this.third_sixten = third_sixten;
    }

    public String getDream_first() {
        return dream_first;
    }

    /**
     * String setters store the reference as passed, so passing null replaces the empty default,
     * and getDream_first() then returns null instead of an empty string.
     */
    public void setDream_first(String dream_first) {
        this.dream_first = dream_first;
    }

    public String getDream_second() {
        return dream_second;
    }

    public void setDream_second(String dream_second) {
        this.dream_second = dream_second;
    }

    public String getDream_third() {
        return dream_third;
    }

    public void setDream_third(String dream_third) {
        this.dream_third = dream_third;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    /**
     * No address check is applied here, so setEmail(abc) is stored as is and overwrites any
     * earlier value with no history kept.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
