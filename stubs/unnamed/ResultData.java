// Stand-in for a Play services result parcel (renamed, unidentified): the data of one result.
package unnamed;

public class ResultData {
}
