package kd.wtc.wtis.enums;

/**
 * Handling status of a person info revise log.
 */
public enum ReviseHandlingStatusEnum {
    PROCESSING("1"), PROCESSED("2");

    private final String code;

    ReviseHandlingStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
