// Stand-in for JExcelApi's formula Operator (renamed): a formula node holding its operands, taken from the parse stack.
package unnamed;

import java.util.Arrays;
import java.util.Stack;

public abstract class OperatorNode extends FormulaNode {
    public FormulaNode[] operands = new FormulaNode[0];

    public void addOperand(FormulaNode operand) {
        operands = Arrays.copyOf(operands, operands.length + 1);
        operands[operands.length - 1] = operand;
    }

    public abstract void reduceStack(Stack stack);
}
