// Stand-in for Hilt's GeneratedComponent marker (renamed): marks a generated component.
package unnamed;

public interface GeneratedComponent {
}
