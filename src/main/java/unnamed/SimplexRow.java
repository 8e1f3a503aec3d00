/*
 * One row of a linear constraint system: an optional pivot variable (constant) equal to
 * constantValue plus a weighted sum of variables held in a RowVariables store. Factory methods
 * fill the row for dimension, bound and mean constraints; setPivotVariable solves the row for a
 * chosen variable; updateFromVariable and updateFromRow substitute known values or other rows into
 * it. When substitution leaves no terms, the row sets done and marks the LinearSystem as changed.
 */
package unnamed;

import java.util.ArrayList;

public class SimplexRow implements LinearSystem.Row {
    /**
     * The variable the row is solved for; null until setPivotVariable runs, and printed as 0 by
     * toString.
     */
    public SolverVariable constant = null;
    public float constantValue = 0.0f;
    public RowVariables variables;
    public ArrayList<SolverVariable> pool = new ArrayList<>();
    /**
     * Set once substitution leaves the row with no terms.
     */
    public boolean done = false;

    public SimplexRow() {
    }

    /**
     * Only this constructor creates the variable store; the no-argument constructor leaves
     * variables null.
     */
    public SimplexRow(Cache cache) {
        this.variables = new ArrayRowVariables(this, cache);
    }

    @Override
    public void addVariable(SolverVariable variable) {
        // The weight grows a thousandfold per type step: type 1 gives 1, type 2 gives 1000, up to
        // 1e12 for type 5; any other type also gets 1.
        float amount = 1.0f;
        if (variable.type != 1) {
            if (variable.type == 2) {
                amount = 1000.0f;
            } else if (variable.type == 3) {
                amount = 1000000.0f;
            } else if (variable.type == 4) {
                amount = 1.0E9f;
            } else if (variable.type == 5) {
                amount = 1.0E12f;
            }
        }
        this.variables.putValue(variable, amount);
    }

    @Override
    public SolverVariable pickPivot(LinearSystem linearSystem, boolean[] avoid) {
        // Delegates to getPivotCandidate with nothing excluded; the LinearSystem argument is not
        // used.
        return getPivotCandidate(avoid, null);
    }

    public SimplexRow addErrors(LinearSystem linearSystem, int i) {
        // Adds a pair of error variables of strength i with opposite signs, +1 for ep and -1 for
        // em, so the row can deviate either way.
        this.variables.putValue(linearSystem.createErrorVariable(i, "ep"), 1.0f);
        this.variables.putValue(linearSystem.createErrorVariable(i, "em"), -1.0f);
        return this;
    }

    @Override
    public void clear() {
        // Resets pivot, constant and terms, which makes isEmpty true.
        this.variables.clear();
        this.constant = null;
        this.constantValue = 0.0f;
    }

    /**
     * Encodes -A + B + f*C - f*D; for example f = 0.5 weights C by 0.5 and D by -0.5.
     */
    public SimplexRow createDimensionRow(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float f) {
        this.variables.putValue(variableA, -1.0f);
        this.variables.putValue(variableB, 1.0f);
        this.variables.putValue(variableC, f);
        this.variables.putValue(variableD, -f);
        return this;
    }

    public SimplexRow createRowLowerBound(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int i) {
        boolean negative = false;
        // A zero offset leaves constantValue as it was; a negative offset is stored as its
        // magnitude and all signs are flipped instead. Example: i = 8 stores 8 with A -1, B +1,
        // slack +1, while i = -8 stores 8 with A +1, B -1, slack -1.
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constantValue = (float) i;
        }
        if (!negative) {
            this.variables.putValue(variableA, -1.0f);
            this.variables.putValue(variableB, 1.0f);
            this.variables.putValue(slack, 1.0f);
        } else {
            this.variables.putValue(variableA, 1.0f);
            this.variables.putValue(variableB, -1.0f);
            this.variables.putValue(slack, -1.0f);
        }
        return this;
    }

    /**
     * Same layout as createRowLowerBound except the slack's sign is reversed in both cases, so i =
     * 8 gives slack -1.
     */
    public SimplexRow createRowUpperBound(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constantValue = (float) i;
        }
        if (!negative) {
            this.variables.putValue(variableA, -1.0f);
            this.variables.putValue(variableB, 1.0f);
            this.variables.putValue(slack, -1.0f);
        } else {
            this.variables.putValue(variableA, 1.0f);
            this.variables.putValue(variableB, -1.0f);
            this.variables.putValue(slack, 1.0f);
        }
        return this;
    }

    /**
     * Encodes half of C + D minus half of A + B with constant -f, so the midpoint of C and D is
     * tied to the midpoint of A and B offset by f.
     */
    public SimplexRow createRowMean(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float f) {
        this.variables.putValue(variableC, 0.5f);
        this.variables.putValue(variableD, 0.5f);
        this.variables.putValue(variableA, -0.5f);
        this.variables.putValue(variableB, -0.5f);
        this.constantValue = -f;
        return this;
    }

    public final boolean isRestricted(SolverVariable variable) {
        // True when the variable is used by at most one row; a usageCount of 0 also counts.
        return variable.usageCount <= 1;
    }

    /**
     * Returns the variable with the most negative coefficient among those with restrictionType 3
     * or 4, skipping any marked in avoid by id and the excluded one; returns null if none
     * qualifies. Example: eligible coefficients -1 and -3 pick the -3 variable.
     */
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        SolverVariable candidate = null;
        float f = 0.0f;
        int size = this.variables.getSize();
        for (int i = 0; i < size; i++) {
            float value = this.variables.getValueAt(i);
            if (value < 0.0f) {
                SolverVariable variable = this.variables.getVariableAt(i);
                // avoid may be null, in which case nothing is skipped by id.
                if ((avoid == null || !avoid[variable.id]) && variable != exclude && (variable.restrictionType == 3 || variable.restrictionType == 4)) {
                    if (value < f) {
                        f = value;
                        candidate = variable;
                    }
                }
            }
        }
        return candidate;
    }

    @Override
    public boolean isEmpty() {
        // Empty only when all three hold: no pivot, zero constant and no terms.
        return this.constant == null && this.constantValue == 0.0f && this.variables.getSize() == 0;
    }

    public void setPivotVariable(SolverVariable variable) {
        // The previous pivot rejoins the sum with coefficient -1 and its index is reset to -1
        // before the new pivot replaces it.
        if (this.constant != null) {
            this.variables.putValue(this.constant, -1.0f);
            this.constant.index = -1;
            this.constant = null;
        }
        // Removes the new pivot's coefficient c and divides the constant and every term by -c.
        // Example: c = -2 gives amount 2, turning constantValue 6 into 3; c = -1 skips the
        // division.
        float amount = this.variables.removeVariable(variable, true) * -1.0f;
        this.constant = variable;
        if (amount != 1.0f) {
            this.constantValue /= amount;
            this.variables.divideAll(amount);
        }
    }

    public void updateFromVariable(LinearSystem linearSystem, SolverVariable variable, boolean removeFromDefinition) {
        // Only variables flagged inRow are substituted; for any other variable the row is left
        // unchanged.
        if (variable.inRow) {
            // Folds the variable's known value into the constant: coefficient 3 with value 4 adds
            // 12, then the term is removed.
            this.constantValue += this.variables.getVariableValue(variable) * variable.value;
            this.variables.removeVariable(variable, removeFromDefinition);
            if (removeFromDefinition) {
                // Also detaches this row from the variable when removeFromDefinition is true.
                variable.removeFromRow(this);
            }
            if (this.variables.getSize() == 0) {
                this.done = true;
                linearSystem.changed = true;
            }
        }
    }

    public void updateFromRow(LinearSystem linearSystem, SimplexRow row, boolean removeFromDefinition) {
        // addRow merges the other row's terms and returns the factor applied, which also scales
        // that row's constant into this one.
        this.constantValue += this.variables.addRow(row, removeFromDefinition) * row.constantValue;
        if (removeFromDefinition) {
            row.constant.removeFromRow(this);
        }
        // Unlike updateFromVariable, an empty row counts as done here only when it has a pivot.
        if (this.constant != null && this.variables.getSize() == 0) {
            this.done = true;
            linearSystem.changed = true;
        }
    }

    @Override
    public String toString() {
        // Renders as "pivot = constant ± terms", for example "x = 5.0 - 2.0 y + z"; with no pivot
        // the left side is 0.
        String result = StringUtil.concat(this.constant == null ? "0" : TextHelper.newBuilder("").append((Object) this.constant).toString(), " = ");
        boolean hasTerms = false;
        if (this.constantValue != 0.0f) {
            result = TextHelper.newBuilder(result).append(this.constantValue).toString();
            hasTerms = true;
        }
        int size = this.variables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables.getVariableAt(i);
            if (variable != null) {
                float value = this.variables.getValueAt(i);
                if (value != 0.0f) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        // The first printed item gets no joining operator, only a leading "- "
                        // when it is negative.
                        if (value < 0.0f) {
                            result = StringUtil.concat(result, "- ");
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        result = StringUtil.concat(result, " + ");
                    } else {
                        result = StringUtil.concat(result, " - ");
                        value *= -1.0f;
                    }
                    // A unit coefficient prints just the variable name.
                    if (value == 1.0f) {
                        result = StringUtil.concat(result, name);
                    } else {
                        result = result + value + " " + name;
                    }
                    hasTerms = true;
                }
            }
        }
        // With no constant and no nonzero terms, the right side reads 0.0.
        return !hasTerms ? StringUtil.concat(result, "0.0") : result;
    }

    /**
     * Storage for a row's variable-coefficient pairs, addressed either by variable or by position
     * from 0 to getSize() - 1.
     */
    public interface RowVariables {
        boolean containsVariable(SolverVariable variable);

        void clear();

        void divideAll(float value);

        int getSize();

        SolverVariable getVariableAt(int index);

        float getVariableValue(SolverVariable variable);

        void invalidate();

        void putValue(SolverVariable variable, float value);

        void addVariableValue(SolverVariable variable, float value, boolean removeFromDefinition);

        float addRow(SimplexRow row, boolean removeFromDefinition);

        float getValueAt(int index);

        float removeVariable(SolverVariable variable, boolean removeFromDefinition);
    }
}
