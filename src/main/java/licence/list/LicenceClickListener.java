/*
 * Empty marker type for the licence adapter's click listener.
 */
package licence.list;

public interface LicenceClickListener
{
}
