/*
 * Data holder for a collected item, with public fields and a TYPE enum that maps each category to
 * its integer code.
 */
package com.zalrera.android.event;

public class CollectEvent {

    public enum TYPE {
        None(0),
        Specialty(1),
        Recreation(2),
        Hotel(3),
        Travel(4),
        Ticket(5);

        private int intValue;

        TYPE(int value) {
            this.intValue = value;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    public int ID = -1;
    public int UserId = -1;
    public int ItemId = -1;
    /**
     * A plain int rather than TYPE; its default 0 equals the code of TYPE.None.
     */
    public int Type = 0;
    public String CreateTime;
    public String Title;
    public String Content;
    public String ImagePath = "";

}
