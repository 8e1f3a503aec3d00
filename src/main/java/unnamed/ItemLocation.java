package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A location of an exported project (project.json): its name and branch path, the issues at this
 * level and the sub-locations.
 */
public class ItemLocation implements Serializable {
    public String name;
    public String label;
    public ArrayList<IssueImage> issues = new ArrayList<>();
    public ArrayList<ItemLocation> children = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIssues(ArrayList<IssueImage> issues) {
        this.issues = issues;
    }

    public void setChildren(ArrayList<ItemLocation> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<IssueImage> getIssues() {
        return issues;
    }

    public ArrayList<ItemLocation> getChildren() {
        return children;
    }
}
