/*
 * Formula operator node that pulls two operands off a parse stack and serializes them back to
 * front, followed by one terminator byte. For example, operands [A, B] give the bytes of B, then
 * A, then getTerminator().code().
 */
package unnamed;

import java.util.Stack;

public abstract class StackedScript extends OperatorNode {

    @Override
    public byte[] toBytes() {
        FormulaNode[] items = this.operands;
        byte[] bytes = new byte[0];
        // Operands are written in reverse order
        for (int i = items.length - 1; i >= 0; i--) {
            byte[] itemBytes = items[i].toBytes();

            byte[] concatenated = new byte[bytes.length + itemBytes.length];
            System.arraycopy(bytes, 0, concatenated, 0, bytes.length);
            System.arraycopy(itemBytes, 0, concatenated, bytes.length, itemBytes.length);
            bytes = concatenated;
        }

        byte[] finalBytes = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, finalBytes, 0, bytes.length);
        finalBytes[bytes.length] = getTerminator().code();
        bytes = finalBytes;

        return bytes;
    }

    @Override
    public void reduceStack(Stack stack) {
        // The top of the stack is added first, so operands are stored in pop order. The stack
        // needs at least two entries, otherwise java.util.Stack throws EmptyStackException.
        FormulaNode op1 = (FormulaNode) stack.pop();
        FormulaNode op2 = (FormulaNode) stack.pop();
        addOperand(op1);
        addOperand(op2);
    }

    public abstract OperatorToken getTerminator();

    static {
        ClassLogger.forClass(StackedScript.class);
    }
}
