/*
 * Serialises a ValidationSettings into one byte array: a 32-bit option word, four length-prefixed
 * texts at two bytes per character (prompt title, error title, prompt text, error text), two
 * formula token blocks and a cell range. getData computes the full size first, then writes each
 * section at a running offset; without settings it returns null.
 */
package unnamed;

public class FormulaRecord extends BaseMessage {
    public ValidationSettings formula;

    static {
        ClassLogger.forClass(FormulaRecord.class);
    }

    public FormulaRecord(ValidationSettings f) {
        super(PacketType.FORMULA_RECORD);
        formula = f;
    }

    @Override
    public byte[] getData() {
        ValidationSettings settings = this.formula;
        if (settings == null) {
            return null;
        }
        jxl.biff.formula.d firstParser = settings.firstFormula;
        byte[] rpnTemp;
        // A missing formula still contributes a token block, with an empty body and its length
        // field.
        if (firstParser != null) {
            rpnTemp = firstParser.a.a();
        } else {
            rpnTemp = new byte[0];
        }
        jxl.biff.formula.d secondParser = settings.secondFormula;
        byte[] rpnTemp2;
        if (secondParser != null) {
            rpnTemp2 = secondParser.a.a();
        } else {
            rpnTemp2 = new byte[0];
        }
        // Each text takes 3 + 2*length bytes (2-byte length, marker byte, characters). With a
        // 2-character prompt title, the flags fill bytes 0-3 and the title ends at 4 + 3 + 4 = 11,
        // where the error title starts.
        int promptTitleEnd = settings.promptTitle.length() * 2 + 4 + 3;
        int errorTitleEnd = settings.errorTitle.length() * 2 + promptTitleEnd + 3;
        int promptTextEnd = settings.promptText.length() * 2 + errorTitleEnd + 3;
        // The tail adds 4 bytes per formula block and 10 bytes for the range, matching the pos +=
        // 4 steps and the five shorts written below.
        byte[] dataTemp = new byte[settings.errorText.length() * 2 + promptTextEnd + 3 + rpnTemp.length + 2 + rpnTemp2.length + 2 + 4 + 10];

        // Option flags
        int grbit = settings.type.code | 0 | settings.errorStyle.code << 4 | settings.operator.code << 20;
        if (settings.stringList) {
            grbit |= 0x80;
        }
        if (settings.allowEmpty) {
            grbit |= 0x100;
        }
        if (settings.hideDropDown) {
            grbit |= 0x200;
        }
        if (settings.showPrompt) {
            grbit |= 0x40000;
        }
        IntegerBytes.putInt(settings.showError ? grbit | 0x80000 : grbit, dataTemp, 0);

        // Texts: 2-byte length, unicode marker, characters
        IntegerBytes.putShort(settings.promptTitle.length(), dataTemp, 4);
        dataTemp[6] = 1;
        StringBytes.putUnicode(settings.promptTitle, dataTemp, 7);
        // From here pos comes from StringOffsets.advance, not from the precomputed ends, so both
        // must agree for the writes to fit the buffer.
        int pos = StringOffsets.advance(settings.promptTitle, 2, 7);
        IntegerBytes.putShort(settings.errorTitle.length(), dataTemp, pos);
        pos += 2;
        dataTemp[pos] = 1;
        pos += 1;
        StringBytes.putUnicode(settings.errorTitle, dataTemp, pos);
        pos = StringOffsets.advance(settings.errorTitle, 2, pos);
        IntegerBytes.putShort(settings.promptText.length(), dataTemp, pos);
        pos += 2;
        dataTemp[pos] = 1;
        pos += 1;
        StringBytes.putUnicode(settings.promptText, dataTemp, pos);
        pos = StringOffsets.advance(settings.promptText, 2, pos);
        IntegerBytes.putShort(settings.errorText.length(), dataTemp, pos);
        pos += 2;
        dataTemp[pos] = 1;
        pos += 1;
        StringBytes.putUnicode(settings.errorText, dataTemp, pos);
        pos = StringOffsets.advance(settings.errorText, 2, pos);

        // Formula token blocks
        IntegerBytes.putShort(rpnTemp.length, dataTemp, pos);
        // Only 2 length bytes are written but 4 are skipped; the upper two keep the zero they were
        // allocated with.
        pos += 4;
        System.arraycopy(rpnTemp, 0, dataTemp, pos, rpnTemp.length);
        pos += rpnTemp.length;
        IntegerBytes.putShort(rpnTemp2.length, dataTemp, pos);
        pos += 4;
        System.arraycopy(rpnTemp2, 0, dataTemp, pos, rpnTemp2.length);
        pos += rpnTemp2.length;

        // Cell range
        IntegerBytes.putShort(1, dataTemp, pos);
        pos += 2;
        IntegerBytes.putShort(settings.firstRow, dataTemp, pos);
        pos += 2;
        IntegerBytes.putShort(settings.lastRow, dataTemp, pos);
        pos += 2;
        IntegerBytes.putShort(settings.firstColumn, dataTemp, pos);
        IntegerBytes.putShort(settings.lastColumn, dataTemp, pos + 2);
        return dataTemp;
    }
}
