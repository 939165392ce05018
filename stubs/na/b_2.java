// Stand-in for the Navigation SDK's map style type b_2 (not served): ef_2 only hands it on to cf_2.a.
package na;

public class b_2 {
}
