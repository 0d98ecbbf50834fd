/*
 * Holds an item id together with a quantity and a price. Values are stored exactly as given, with
 * no checks, and each setter replaces one field independently of the others.
 */
package script.shaman.bank;

public class Window {
  private int itemId;
  private int quantity;
  private int price;

  public Window(int itemId, int quantity, int price) {
    this.itemId = itemId;
    this.quantity = quantity;
    this.price = price;
  }

  public int getItemId() {
    return this.itemId;
  }

  public int getQuantity() {
    return this.quantity;
  }

  public int getPrice() {
    return this.price;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setPrice(int price) {
    this.price = price;
  }
  
}
