package script.shaman.bank;

public class Window {
  private int quantity;
  private int offset;
  private int limit;

  public Window(int quantity, int offset, int limit) {
    this.quantity = quantity;
    this.offset = offset;
    this.limit = limit;
  }

  public int getQuantity() {
    return this.quantity;
  }

  public int getOffset() {
    return this.offset;
  }

  public int getLimit() {
    return this.limit;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }
  
}
