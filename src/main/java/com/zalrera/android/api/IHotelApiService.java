/*
 * Retrofit calls for hotels: a list or search, one hotel, its rooms for a stay, and the order
 * details for a chosen room.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.order.bean.HotelRoomOrder;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IHotelApiService {

    String HOTEL_API = "/api/v1/Hotel/";

    @GET(HOTEL_API + "GetHotels")
    Call<HotelList> GetHotels(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("checkInDate") String checkInDate, @Query("checkOutDate") String checkOutDate, @Query("keyword") String keyword, @Query("service") int service, @Query("shopProperty") int shopProperty, @Query("pageIndex") int pageIndex);

    /**
     * SearchHotels uses the same GetHotels endpoint but sends only keyword and page, with no
     * location or dates.
     */
    @GET(HOTEL_API + "GetHotels")
    Call<HotelList> SearchHotels(@Query("keyword") String keyword, @Query("pageIndex") int pageIndex);

    @GET(HOTEL_API + "GetHotel")
    Call<HotelDetail> GetHotel(@Query("id") int id);

    @GET(HOTEL_API + "GetHotelRooms")
    Call<RoomsDetail> GetHotelRooms(@Query("hotel") int hotel, @Query("checkInDate") String checkInDate, @Query("checkOutDate") String checkOutDate);

    /**
     * The query names here are checkIn and checkOut, not the checkInDate and checkOutDate used
     * above, and the ids are sent as strings.
     */
    @GET(HOTEL_API + "GetRoomOrder")
    Call<HotelRoomOrder> GetRoomOrder(@Query("checkIn") String checkIn, @Query("checkOut") String checkOut, @Query("hotelId") String hotelId, @Query("roomId") String roomId, @Query("agentKey") String agentKey);
}
