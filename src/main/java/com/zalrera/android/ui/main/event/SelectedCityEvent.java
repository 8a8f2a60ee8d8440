/*
 * Carries a chosen city's id, name and coordinates; MainFragment saves them and reloads the index
 * banner for that id.
 */
package com.zalrera.android.ui.main.event;

public class SelectedCityEvent {
    public int ID;
    public String Name;
    public double Longitude;
    public double Latitude;

    public SelectedCityEvent(int id,String Name,double Longitude,double Latitude ) {
        this.ID = id;
        this.Name = Name;
        this.Longitude = Longitude;
        this.Latitude = Latitude;
    }

}
